package app.auth.proto;

import java.io.IOException;

public abstract class FieldReader<T, B> {
    public abstract void assignBuilder(Object message, B builder);

    public abstract B newBuilderFor(Object message);

    public final boolean mergeFieldFrom(B builder, Reader reader) throws IOException {
        int tag = reader.lastTag;
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                Long value = reader.readVarint64();
                ((Writer) builder).writeField((int) (fieldNumber << 3), value);
                return true;
            case 1:
                Long value2 = reader.readFixed64();
                ((Writer) builder).writeField((int) ((fieldNumber << 3) | 1), value2);
                return true;
            case 2:
                ByteString value3 = reader.readBytes();
                ((Writer) builder).writeField((int) ((fieldNumber << 3) | 2), value3);
                return true;
            case 3:
                Writer writer = Writer.create();
                int endTag = (fieldNumber << 3) | 4;
                while (true) {
                    int fieldNumber2 = reader.getFieldNumber();
                    if (fieldNumber2 == Integer.MAX_VALUE || !mergeFieldFrom((B) writer, reader)) {
                        break;
                    }
                }
                if (endTag == reader.lastTag) {
                    writer.isMutable = false;
                    ((Writer) builder).writeField((fieldNumber << 3) | 3, writer);
                    return true;
                }
                throw InvalidProtocolBufferException.invalidEndTag();
            case 4:
                return false;
            case 5:
                Integer value4 = reader.readFixed32();
                ((Writer) builder).writeField((int) ((fieldNumber << 3) | 5), value4);
                return true;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }
}

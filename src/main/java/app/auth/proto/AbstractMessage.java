package app.auth.proto;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite<MessageType, BuilderType> implements MessageLiteOrBuilder {
    public UnknownFieldSet unknownFields;

    public AbstractMessage() {
        UnknownFieldSet.getDefaultInstance();
        // Always throws.
        throw null;
    }
}

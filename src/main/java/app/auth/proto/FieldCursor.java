package app.auth.proto;

public final class FieldCursor {
    public long offset;
    public final ParserState reader;
    public int tag;
    public Object value;

    public FieldCursor(ParserState parserState) {
        if (parserState != null) {
            this.reader = parserState;
        } else {
            throw null;
        }
    }
}

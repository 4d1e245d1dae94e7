package app.auth.proto;

public interface MessageInfo {
    ProtoMessage getParser();

    boolean isInitialized();

    int getSerializedSize();
}

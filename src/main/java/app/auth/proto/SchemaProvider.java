package app.auth.proto;

public interface SchemaProvider {
    MessageInfo getMessageInfo(Class<?> messageType);

    boolean isSupported(Class<?> messageType);
}

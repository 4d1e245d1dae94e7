package app.auth.proto;

public final class EciesPublicKey extends GeneratedMessageLite<EciesPublicKey, EciesPublicKeyBuilder> implements MessageLiteOrBuilder {
    public static final EciesPublicKey DEFAULT_INSTANCE = new EciesPublicKey();
    public int bitField;
    public PublicKeyInfo publicKey;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                EciesPublicKey defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new EciesPublicKey();
            case 4:
                return new EciesPublicKeyBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        defaultInstances.put(EciesPublicKey.class, DEFAULT_INSTANCE);
    }

    public static void setPublicKey(EciesPublicKey key, PublicKeyInfo publicKeyInfo) {
        publicKeyInfo.getClass();
        key.publicKey = publicKeyInfo;
    }
}

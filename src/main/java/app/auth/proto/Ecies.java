package app.auth.proto;

public final class Ecies extends GeneratedMessageLite<Ecies, EciesBuilderLite> implements MessageLiteOrBuilder {
    public static final Ecies DEFAULT_INSTANCE = new Ecies();
    public int bitField;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {""};
                Ecies defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new Ecies();
            case 4:
                return new EciesBuilderLite();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        defaultInstances.put(Ecies.class, DEFAULT_INSTANCE);
    }
}

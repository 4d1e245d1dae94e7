package app.auth.proto;

public final class EciesBuilder extends AbstractBuilder<EciesPrivateKey, EciesBuilder> implements MessageLiteOrBuilder {
    public EciesBuilder() {
        super(EciesPrivateKey.DEFAULT_INSTANCE);
    }

    public EciesBuilder(EciesBuilderMarker builderMarker) {
        super(EciesPrivateKey.DEFAULT_INSTANCE);
    }
}

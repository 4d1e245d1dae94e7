package app.auth.proto;

public final class KeyTemplateBuilder extends AbstractBuilder<KeyTemplate, KeyTemplateBuilder> implements MessageLiteOrBuilder {
    public KeyTemplateBuilder() {
        super(KeyTemplate.DEFAULT_INSTANCE);
    }

    public KeyTemplateBuilder(KeyTemplateBuilderMarker builderMarker) {
        super(KeyTemplate.DEFAULT_INSTANCE);
    }
}

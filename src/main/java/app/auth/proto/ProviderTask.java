package app.auth.proto;

public final class ProviderTask extends ProviderRequest {
    public ProviderTask(String str, ProviderHandler providerHandler) {
        super(str, providerHandler);
    }
}

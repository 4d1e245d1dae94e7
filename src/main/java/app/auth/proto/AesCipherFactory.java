package app.auth.proto;

import java.security.InvalidKeyException;

public final class AesCipherFactory extends CipherFactoryBase {
    public AesCipherFactory(byte[] macKeyBytes) throws InvalidKeyException {
        super(macKeyBytes);
    }

    @Override
    public final StreamCipher newCipher(byte[] key, int counter) throws InvalidKeyException {
        return new KeyStreamCipher(key, counter);
    }
}

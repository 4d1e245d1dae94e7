package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class AeadKeysetWrapper implements Aead {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final KeyData keyData;
    public final Aead primitive;

    public AeadKeysetWrapper(KeyData keyData, Aead aeadPrimitive) {
        this.keyData = keyData;
        this.primitive = aeadPrimitive;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            int keyLength = buffer.getInt();
            if (keyLength <= 0 || keyLength > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }
            byte[] encryptedKey = new byte[keyLength];
            buffer.get(encryptedKey, 0, keyLength);
            byte[] dataCiphertext = new byte[buffer.remaining()];
            buffer.get(dataCiphertext, 0, buffer.remaining());
            Aead aead = PrimitiveSetFactory.createPrimitive(this.keyData.value, this.primitive.decrypt(encryptedKey, EMPTY_BYTES), Aead.class);
            return aead.decrypt(dataCiphertext, associatedData);
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        throw null;
    }
}

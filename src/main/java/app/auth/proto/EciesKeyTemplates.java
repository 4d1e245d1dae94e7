package app.auth.proto;

@Deprecated
public final class EciesKeyTemplates {
    public static final KeyData DEFAULT_KEY;
    public static final byte[] EMPTY;

    static {
        OutputPrefixType tink = OutputPrefixType.TINK;
        PointFormat uncompressed = PointFormat.UNCOMPRESSED;
        HashType sha256 = HashType.SHA256;
        EllipticCurveType nistP256 = EllipticCurveType.NIST_P256;
        EMPTY = new byte[0];
        DEFAULT_KEY = newKeyData(nistP256, sha256, uncompressed, DemKeyTemplates.FIRST_KEY, tink, EMPTY);
        newKeyData(nistP256, sha256, PointFormat.COMPRESSED, DemKeyTemplates.FIRST_KEY, OutputPrefixType.RAW, EMPTY);
        newKeyData(nistP256, sha256, uncompressed, DemKeyTemplates.SECOND_KEY, tink, EMPTY);
    }

    public static KeyData newKeyData(EllipticCurveType curve, HashType hashType, PointFormat pointFormat, KeyData dem, OutputPrefixType outputPrefixType, byte[] salt) {
        AbstractBuilder privateKey = (EciesBuilder) EciesPrivateKey.DEFAULT_INSTANCE.newBuilder();
        HkdfParamsBuilder hkdfParams = (HkdfParamsBuilder) HkdfParams.DEFAULT_INSTANCE.newBuilder();
        if (hkdfParams.isBuilt) {
            hkdfParams.copyOnWrite();
            hkdfParams.isBuilt = false;
        }
        HkdfParams.setCurve((HkdfParams) hkdfParams.message, curve);
        if (hkdfParams.isBuilt) {
            hkdfParams.copyOnWrite();
            hkdfParams.isBuilt = false;
        }
        ((HkdfParams) hkdfParams.message).hashType = hashType.getNumber();
        ByteString salt2 = ByteString.copyFrom(salt, 0, salt.length);
        if (hkdfParams.isBuilt) {
            hkdfParams.copyOnWrite();
            hkdfParams.isBuilt = false;
        }
        ((HkdfParams) hkdfParams.message).salt = salt2;
        HkdfParams dem2 = (HkdfParams) hkdfParams.build();
        KemParamsBuilder kemParamsBuilder = (KemParamsBuilder) KemParams.DEFAULT_INSTANCE.newBuilder();
        if (kemParamsBuilder.isBuilt) {
            kemParamsBuilder.copyOnWrite();
            kemParamsBuilder.isBuilt = false;
        }
        KemParams kemParams = (KemParams) kemParamsBuilder.message;
        dem.getClass();
        kemParams.keyTemplate = dem;
        KemParams kemParams2 = (KemParams) kemParamsBuilder.build();
        EciesParamsBuilder eciesParamsBuilder = (EciesParamsBuilder) EciesParams.DEFAULT_INSTANCE.newBuilder();
        if (eciesParamsBuilder.isBuilt) {
            eciesParamsBuilder.copyOnWrite();
            eciesParamsBuilder.isBuilt = false;
        }
        EciesParams eciesParams = (EciesParams) eciesParamsBuilder.message;
        dem2.getClass();
        eciesParams.hkdfParams = dem2;
        if (eciesParamsBuilder.isBuilt) {
            eciesParamsBuilder.copyOnWrite();
            eciesParamsBuilder.isBuilt = false;
        }
        EciesParams eciesParams2 = (EciesParams) eciesParamsBuilder.message;
        kemParams2.getClass();
        eciesParams2.kemParams = kemParams2;
        if (eciesParamsBuilder.isBuilt) {
            eciesParamsBuilder.copyOnWrite();
            eciesParamsBuilder.isBuilt = false;
        }
        EciesParams.setPointFormat((EciesParams) eciesParamsBuilder.message, pointFormat);
        EciesParams params = (EciesParams) eciesParamsBuilder.build();
        if (privateKey.isBuilt) {
            privateKey.copyOnWrite();
            privateKey.isBuilt = false;
        }
        EciesPrivateKey privateKeyMessage = (EciesPrivateKey) privateKey.message;
        params.getClass();
        privateKeyMessage.params = params;
        EciesPrivateKey eciesPrivateKey = (EciesPrivateKey) privateKey.build();
        KeyDataBuilder keyDataBuilder = KeyData.newBuilder();
        new EciesKeyManager();
        keyDataBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
        keyDataBuilder.setOutputPrefixType(outputPrefixType);
        keyDataBuilder.setValue(eciesPrivateKey.toByteString());
        return (KeyData) keyDataBuilder.build();
    }
}

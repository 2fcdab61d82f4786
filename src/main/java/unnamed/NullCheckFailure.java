/*
 * Failure for a value that had to be null but was not. An instance is also one of the functions
 * of Tink's KMS envelope AEAD registrations, chosen by tag (see apply).
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;

public class NullCheckFailure {
    private static final String ENVELOPE_TYPE_URL = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";

    public final byte tag;

    public NullCheckFailure(byte tag) {
        this.tag = tag;
    }

    public static void fail() {
        throw new IllegalStateException("Expected a null value");
    }

    /** An iterator's next() past its end. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /**
     * Runs this function: 7 serializes EnvelopeParameters to a KeyTemplateProto, 8 parses such a
     * template back, 9 serializes an EnvelopeKey to a kotlin Pair of its KeyTemplateProto (key
     * proto bytes) and id requirement, and 10 parses such a pair back.
     */
    public Object apply(Object input) throws GeneralSecurityException {
        switch (tag) {
            case 7: {
                EnvelopeParameters parameters = (EnvelopeParameters) input;
                KeyTemplateProto template = new KeyTemplateProto();
                template.setTypeUrl(ENVELOPE_TYPE_URL);
                template.setValue(new ByteStringValue(AppUtils.toProtoKey(parameters).toByteArray()));
                template.setOutputPrefixType(prefixOf(parameters.variant));
                return template;
            }
            case 8: {
                KeyTemplateProto template = (KeyTemplateProto) input;
                return AppUtils.toKeyParams(parseFormat(template.getValue().toByteArray()), template.getOutputPrefixType());
            }
            case 9: {
                EnvelopeKey key = (EnvelopeKey) input;
                // The KmsEnvelopeAeadKey proto: version 0 (the default, so not written) and the
                // key format as field 2.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                KeyTemplateProto.writeBytes(out, 2, AppUtils.toProtoKey(key.parameters).toByteArray());
                KeyTemplateProto template = new KeyTemplateProto();
                template.setTypeUrl(ENVELOPE_TYPE_URL);
                template.setValue(new ByteStringValue(out.toByteArray()));
                template.setOutputPrefixType(prefixOf(key.parameters.variant));
                return new kotlin.Pair(template, key.idRequirement);
            }
            case 10: {
                kotlin.Pair serialization = (kotlin.Pair) input;
                KeyTemplateProto template = (KeyTemplateProto) serialization.getFirst();
                byte[] bytes = template.getValue().toByteArray();
                byte[] params = new byte[0];
                try {
                    int[] pos = {0};
                    while (pos[0] < bytes.length) {
                        int fieldTag = (int) KeyTemplateProto.readVarint(bytes, pos);
                        if (fieldTag == (1 << 3)) {
                            if (KeyTemplateProto.readVarint(bytes, pos) != 0) {
                                throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0");
                            }
                        } else if (fieldTag == ((2 << 3) | 2)) {
                            params = KeyTemplateProto.readBytes(bytes, pos);
                        } else {
                            KeyTemplateProto.skipField(bytes, pos, fieldTag);
                        }
                    }
                } catch (ProtoParseException e) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                }
                EnvelopeParameters parameters = AppUtils.toKeyParams(parseFormat(params), template.getOutputPrefixType());
                return new EnvelopeKey(parameters, (Integer) serialization.getSecond());
            }
            default:
                throw new IllegalStateException("No function for tag " + tag);
        }
    }

    private static PrefixType prefixOf(EnvelopeVariant variant) {
        return variant == EnvelopeVariant.PREFIXED ? PrefixType.PREFIXED : PrefixType.UNPREFIXED;
    }

    private static EnvelopeKeyFormat parseFormat(byte[] bytes) throws GeneralSecurityException {
        try {
            return EnvelopeKeyFormat.parseFrom(bytes);
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
        }
    }
}

/*
 * Two unrelated helpers share this class: Tink's proto parameters format (reading and writing the
 * serialized KeyTemplate of an AEAD key's parameters), and the Compose spacer.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class Support {
    /**
     * Parses a serialized KeyTemplate into the parameters of the AEAD its type URL names. A type
     * this registry does not know, or bytes that are no template, are refused.
     */
    public static KeyParameters parseParameters(byte[] serialized, KeyAccess access) throws GeneralSecurityException {
        KeyTemplateProto template;
        try {
            template = KeyTemplateProto.parseFrom(serialized, ExtensionRegistry.empty());
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        ByteStringValue format = template.getValue();
        PrefixType prefix = template.getOutputPrefixType();
        switch (template.getTypeUrl()) {
            case AesGcmParams.TYPE_URL:
                return new AesGcmParams(format, prefix);
            case ChaChaParams.TYPE_URL:
                return new ChaChaParams(format, prefix);
            case XChaChaParams.TYPE_URL:
                return new XChaChaParams(format, prefix);
            case AesCtrHmacParams.TYPE_URL:
                return new AesCtrHmacParams(format, prefix);
            case AesEaxParams.TYPE_URL:
                return new AesEaxParams(format, prefix);
            case AesGcmSivParams.TYPE_URL:
                return new AesGcmSivParams(format, prefix);
            default:
                throw new GeneralSecurityException("No parameters parser for type URL " + template.getTypeUrl());
        }
    }

    /** The Compose Spacer: an empty node that only takes the room its modifier gives it. */
    public static void spacer(Composer composer, Modifier modifier) {
        Layouts.layout(composer, modifier, new MeasurePolicy("Spacer", null, null, false), null);
    }

    /** Writes parameters as the serialized KeyTemplate that parseParameters reads back. */
    public static byte[] serializeParameters(KeyParameters parameters, KeyAccess access) throws GeneralSecurityException {
        if (parameters == null) {
            throw new GeneralSecurityException("No parameters to serialize");
        }
        KeyTemplateProto template = new KeyTemplateProto();
        template.setTypeUrl(parameters.typeUrl);
        template.setValue(parameters.format);
        template.setOutputPrefixType(parameters.prefix);
        return template.toByteArray();
    }
}

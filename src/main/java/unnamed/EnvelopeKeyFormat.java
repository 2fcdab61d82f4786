/*
 * Tink's KmsEnvelopeAeadKeyFormat proto message: the URI of the key-encryption key in the KMS
 * (field 1) and the template of the data-encryption keys (field 2), in protobuf wire form.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Holds a key-encryption-key URI and a data-key template, and converts them to and from protobuf
 * bytes. New instances come from newBuilder, which wraps a fresh empty message; the builder calls
 * copy before it changes a message it has already built. toByteArray writes only set fields, each
 * as a length-delimited record. parseFrom reads records in any order, so a repeated field keeps
 * its last value. Reading an unset template gives a new empty one, so callers never see null.
 */
public final class EnvelopeKeyFormat {
    /**
     * An empty URI counts as unset, so toByteArray then writes no field 1.
     */
    private String kekUri = "";
    private KeyTemplateProto dekTemplate;

    public static EnvelopeFormatBuilder newBuilder() {
        return new EnvelopeFormatBuilder(new EnvelopeKeyFormat());
    }

    /**
     * The template reference is shared with the copy, not duplicated.
     */
    EnvelopeKeyFormat copy() {
        EnvelopeKeyFormat copy = new EnvelopeKeyFormat();
        copy.kekUri = kekUri;
        copy.dekTemplate = dekTemplate;
        return copy;
    }

    public String getKekUri() {
        return kekUri;
    }

    /** The DEK template; an unset field reads as the empty template. */
    public KeyTemplateProto getDekTemplate() {
        return dekTemplate != null ? dekTemplate : new KeyTemplateProto();
    }

    public void setKekUri(String kekUri) {
        if (kekUri == null) {
            throw new NullPointerException();
        }
        this.kekUri = kekUri;
    }

    public void setDekTemplate(KeyTemplateProto dekTemplate) {
        if (dekTemplate == null) {
            throw new NullPointerException();
        }
        this.dekTemplate = dekTemplate;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!kekUri.isEmpty()) {
            KeyTemplateProto.writeBytes(out, 1, kekUri.getBytes(StandardCharsets.UTF_8));
        }
        if (dekTemplate != null) {
            KeyTemplateProto.writeBytes(out, 2, dekTemplate.toByteArray());
        }
        return out.toByteArray();
    }

    public static EnvelopeKeyFormat parseFrom(byte[] bytes) throws ProtoParseException {
        EnvelopeKeyFormat format = new EnvelopeKeyFormat();
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            int tag = (int) KeyTemplateProto.readVarint(bytes, pos);
            // The low three bits of a tag are the wire type; fields 1 and 2 are taken only as type
            // 2, length-delimited.
            int field = tag >>> 3;
            if (field == 1 && (tag & 7) == 2) {
                format.kekUri = new String(KeyTemplateProto.readBytes(bytes, pos), StandardCharsets.UTF_8);
            } else if (field == 2 && (tag & 7) == 2) {
                format.dekTemplate = KeyTemplateProto.parseFrom(KeyTemplateProto.readBytes(bytes, pos), ExtensionRegistry.empty());
            } else {
                // Unknown fields, and known fields with another wire type, go to skipField, and
                // their values are not kept.
                KeyTemplateProto.skipField(bytes, pos, tag);
            }
        }
        return format;
    }

    @Override
    public String toString() {
        return "KmsEnvelopeAeadKeyFormat(kek_uri=" + kekUri + ", dek_template=" + getDekTemplate() + ")";
    }
}

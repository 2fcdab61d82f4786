/*
 * Tink's KeyTemplate proto message: a key type URL, the key format bytes and the output prefix
 * type. It reads and writes the protobuf wire form (fields 1, 2 and 3), and holds the small
 * wire codec that EnvelopeKeyFormat shares.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Instances come from newBuilder, which wraps a fresh instance, or from parseFrom. toByteArray
 * writes only the fields that differ from their defaults, in field order, and parseFrom leaves
 * absent fields at those defaults. The static codec methods share a read position through a
 * one-element int array that each call advances.
 */
public final class KeyTemplateProto {
    private static final String TRUNCATED = "While parsing a protocol message, the input ended unexpectedly.";

    /**
     * These defaults are what toByteArray omits and what parseFrom keeps when a field is absent.
     */
    private String typeUrl = "";
    private ByteStringValue value = new ByteStringValue(new byte[0]);
    private PrefixType outputPrefixType = PrefixType.UNKNOWN_PREFIX;

    public static TemplateBuilder newBuilder() {
        return new TemplateBuilder(new KeyTemplateProto());
    }

    /**
     * The copy holds the same ByteStringValue instance as this one.
     */
    KeyTemplateProto copy() {
        KeyTemplateProto copy = new KeyTemplateProto();
        copy.typeUrl = typeUrl;
        copy.value = value;
        copy.outputPrefixType = outputPrefixType;
        return copy;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteStringValue getValue() {
        return value;
    }

    public PrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    public void setTypeUrl(String typeUrl) {
        if (typeUrl == null) {
            throw new NullPointerException();
        }
        this.typeUrl = typeUrl;
    }

    public void setValue(ByteStringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    public void setOutputPrefixType(PrefixType type) {
        this.outputPrefixType = type;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!typeUrl.isEmpty()) {
            writeBytes(out, 1, typeUrl.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        if (value.size() > 0) {
            writeBytes(out, 2, value.toByteArray());
        }
        if (outputPrefixType.number != 0) {
            // The tag 3 << 3 = 24 marks field 3 with wire type 0 (varint).
            writeVarint(out, 3 << 3);
            writeVarint(out, outputPrefixType.number);
        }
        return out.toByteArray();
    }

    public static KeyTemplateProto parseFrom(byte[] bytes, ExtensionRegistry registry) throws ProtoParseException {
        KeyTemplateProto template = new KeyTemplateProto();
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            // The low 3 bits are the wire type and the rest the field number; tag 18 (0x12) is
            // field 2, wire type 2.
            int tag = (int) readVarint(bytes, pos);
            int field = tag >>> 3;
            // A known field number with an unexpected wire type is skipped rather than misread,
            // and a field that repeats overwrites the earlier value.
            if (field == 1 && (tag & 7) == 2) {
                template.typeUrl = new String(readBytes(bytes, pos), java.nio.charset.StandardCharsets.UTF_8);
            } else if (field == 2 && (tag & 7) == 2) {
                template.value = new ByteStringValue(readBytes(bytes, pos));
            } else if (field == 3 && (tag & 7) == 0) {
                // A prefix number without a PrefixType constant is kept as UNKNOWN_PREFIX instead
                // of failing the parse.
                PrefixType type = PrefixType.forNumber((int) readVarint(bytes, pos));
                template.outputPrefixType = type != null ? type : PrefixType.UNKNOWN_PREFIX;
            } else {
                skipField(bytes, pos, tag);
            }
        }
        return template;
    }

    @Override
    public String toString() {
        return "KeyTemplate(type_url=" + typeUrl + ", output_prefix_type=" + outputPrefixType + ")";
    }

    // ── Wire codec ──────────────────────────────────────────────

    static void writeVarint(ByteArrayOutputStream out, long value) {
        // Seven bits go out per byte, lowest first, with the high bit set while more follow; 300
        // becomes 0xAC 0x02.
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Writes a length-delimited field. */
    static void writeBytes(ByteArrayOutputStream out, int field, byte[] data) {
        // A length-delimited field is its tag with wire type 2, then the payload length as a
        // varint, then the payload.
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, data.length);
        out.write(data, 0, data.length);
    }

    static long readVarint(byte[] bytes, int[] pos) throws ProtoParseException {
        long result = 0;
        // Shifts 0 through 63 allow at most 10 bytes; a tenth byte that still has its high bit set
        // is rejected as malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new ProtoParseException(TRUNCATED);
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    static byte[] readBytes(byte[] bytes, int[] pos) throws ProtoParseException {
        long length = readVarint(bytes, pos);
        // A length whose high bit is set reads as negative; both that and a length past the end of
        // the input are rejected before any copy.
        if (length < 0 || length > bytes.length - pos[0]) {
            throw new ProtoParseException(TRUNCATED);
        }
        byte[] data = java.util.Arrays.copyOfRange(bytes, pos[0], pos[0] + (int) length);
        pos[0] += (int) length;
        return data;
    }

    /** Skips a field this message does not know, by its wire type. */
    static void skipField(byte[] bytes, int[] pos, int tag) throws ProtoParseException {
        // Wire types 3, 4, 6 and 7 have no case here and are rejected.
        switch (tag & 7) {
            case 0:
                readVarint(bytes, pos);
                return;
            case 1:
                // Fixed-width fields are skipped by moving the position first; the bounds check
                // after the switch catches a skip past the end.
                pos[0] += 8;
                break;
            case 2:
                readBytes(bytes, pos);
                return;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
        }
        if (pos[0] > bytes.length) {
            throw new ProtoParseException(TRUNCATED);
        }
    }
}

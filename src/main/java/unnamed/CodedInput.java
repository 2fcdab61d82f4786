/*
 * Reads the protobuf wire format from a byte array: tags, varints, fixed-width numbers and
 * length-delimited values, which come back as a reader of their own bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CodedInput {
    private static final String TRUNCATED =
            "While parsing a protocol message, the input ended unexpectedly in the middle of a field.";

    private final byte[] bytes;
    private int position;

    public CodedInput(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A reader of everything the stream holds. */
    public static CodedInput of(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = stream.read(chunk)) != -1) {
            out.write(chunk, 0, read);
        }
        return new CodedInput(out.toByteArray());
    }

    /** The next field tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        if (position == bytes.length) {
            return 0;
        }
        int tag = (int) readRawVarint64();
        if (tag >>> 3 == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public long readRawVarint64() throws IOException {
        long result = 0L;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
    }

    public int readFixed32() throws IOException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readFixed64() throws IOException {
        long result = 0L;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    /** The bytes of a length-delimited value. */
    public byte[] readBytes() throws IOException {
        int length = (int) readRawVarint64();
        if (length < 0 || length > bytes.length - position) {
            throw new InvalidProtoException(TRUNCATED);
        }
        byte[] value = Arrays.copyOfRange(bytes, position, position + length);
        position += length;
        return value;
    }

    public String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** A reader of the bytes of a length-delimited value, for an embedded message. */
    public CodedInput readMessage() throws IOException {
        return new CodedInput(readBytes());
    }

    /** Steps over the value of a field the reader does not know. */
    public void skipField(int tag) throws IOException {
        switch (tag & 7) {
            case CodedOutput.WIRE_VARINT:
                readRawVarint64();
                return;
            case CodedOutput.WIRE_FIXED64:
                readFixed64();
                return;
            case CodedOutput.WIRE_LENGTH_DELIMITED:
                readBytes();
                return;
            case CodedOutput.WIRE_FIXED32:
                readFixed32();
                return;
            default:
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
    }

    private byte readRawByte() throws IOException {
        if (position == bytes.length) {
            throw new InvalidProtoException(TRUNCATED);
        }
        return bytes[position++];
    }
}

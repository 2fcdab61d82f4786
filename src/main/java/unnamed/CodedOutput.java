/*
 * Writes the protobuf wire format into a buffer that goes to an OutputSink when full or on flush,
 * with the matching static size helpers. position is how many bytes the buffer holds.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

public final class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());
    public static final int WIRE_VARINT = 0;
    public static final int WIRE_FIXED64 = 1;
    public static final int WIRE_LENGTH_DELIMITED = 2;
    public static final int WIRE_FIXED32 = 5;

    private final OutputSink sink;
    private final byte[] buffer;
    public int position;

    /** The buffer holds at least 20 bytes, room for two varints of any size. */
    public CodedOutput(OutputSink sink, int bufferSize) {
        this.sink = sink;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    // ── Sizes ───────────────────────────────────────────────────

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0L) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** A negative int32 is written as a sign-extended 64-bit varint of 10 bytes. */
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    /** The length prefix and the bytes of a length-delimited value of the given length. */
    public static int computeLengthDelimitedSize(int length) {
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeStringSizeNoTag(String value) {
        return computeLengthDelimitedSize(value.getBytes(StandardCharsets.UTF_8).length);
    }

    // ── Writing ─────────────────────────────────────────────────

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public void writeUInt32NoTag(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeByte((byte) (value & 0x7F | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    public void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0L) {
            writeByte((byte) ((int) value & 0x7F | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    public void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    public void writeFixed32NoTag(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            writeByte((byte) (value >>> (8 * i)));
        }
    }

    public void writeFixed64NoTag(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeByte((byte) (value >>> (8 * i)));
        }
    }

    public void writeStringNoTag(String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeByteArrayNoTag(bytes, 0, bytes.length);
    }

    /** A length prefix followed by len bytes of value from off. */
    public void writeByteArrayNoTag(byte[] value, int off, int len) throws IOException {
        writeUInt32NoTag(len);
        writeRawBytes(value, off, len);
    }

    public void writeRawBytes(byte[] value, int off, int len) throws IOException {
        if (buffer.length - position >= len) {
            System.arraycopy(value, off, buffer, position, len);
            position += len;
            return;
        }
        // Too large for the room left: empty the buffer and hand the bytes straight to the sink.
        flush();
        sink.write(value, off, len);
    }

    private void writeByte(byte value) throws IOException {
        if (position == buffer.length) {
            flush();
        }
        buffer[position++] = value;
    }

    /** Hands the buffered bytes to the sink and empties the buffer. */
    public void flush() throws IOException {
        if (position > 0) {
            sink.write(buffer, 0, position);
            position = 0;
        }
    }
}

/*
 * Stand-in for the AndroidX DataStore preferences proto message Value: a oneof of boolean (field
 * 1), float (2), integer (3), long (4), string (5), string_set (6), double (7) and bytes (8).
 * getValueCase is the field number of the value that is set, or VALUE_NOT_SET (9) when none is.
 */
package unnamed;

import java.io.IOException;

/**
 * The set value is held as its field number and a boxed object. parse reads tags to the end of the
 * input, and each known field replaces the one before it, so the last value read wins, as with a
 * protobuf oneof. Any other tag is skipped and dropped, where protobuf's generated messages keep
 * unknown fields and write them back.
 */
public final class PreferenceValue extends ProtoMessage {
    public static final int VALUE_NOT_SET = 9;

    /** The field number of the value that is set, 0 for none. */
    private int field;
    private Object value;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceValue());
    }

    static PreferenceValue parse(CodedInput input) throws IOException {
        PreferenceValue message = new PreferenceValue();
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 1 << 3 | CodedOutput.WIRE_VARINT:
                    message.setBoolean(input.readRawVarint64() != 0L);
                    break;
                case 2 << 3 | CodedOutput.WIRE_FIXED32:
                    message.setFloat(Float.intBitsToFloat(input.readFixed32()));
                    break;
                case 3 << 3 | CodedOutput.WIRE_VARINT:
                    message.setInteger((int) input.readRawVarint64());
                    break;
                case 4 << 3 | CodedOutput.WIRE_VARINT:
                    message.setLong(input.readRawVarint64());
                    break;
                case 5 << 3 | CodedOutput.WIRE_LENGTH_DELIMITED:
                    message.setString(input.readString());
                    break;
                case 6 << 3 | CodedOutput.WIRE_LENGTH_DELIMITED:
                    message.setStringSet(StringSetProto.parse(input.readMessage()));
                    break;
                case 7 << 3 | CodedOutput.WIRE_FIXED64:
                    message.setDouble(Double.longBitsToDouble(input.readFixed64()));
                    break;
                case 8 << 3 | CodedOutput.WIRE_LENGTH_DELIMITED: {
                    byte[] bytes = input.readBytes();
                    message.setBytes(ByteStringProto.copyFrom(bytes, 0, bytes.length));
                    break;
                }
                default:
                    input.skipField(tag);
            }
        }
        return message;
    }

    /**
     * Gives a plain int rather than the ValueCase enum of protobuf's generated code, whose
     * VALUE_NOT_SET has number 0 rather than 9.
     */
    public int getValueCase() {
        return field == 0 ? VALUE_NOT_SET : field;
    }

    private Object get(int number, Object fallback) {
        return field == number ? value : fallback;
    }

    private void set(int number, Object newValue) {
        field = number;
        value = newValue;
    }

    public boolean getBoolean() {
        return (Boolean) get(1, Boolean.FALSE);
    }

    /**
     * Each setter here is public on the message and changes it in place, where protobuf-lite
     * exposes setters only on the message's Builder.
     */
    public void setBoolean(boolean newValue) {
        set(1, newValue);
    }

    public float getFloat() {
        return (Float) get(2, 0.0f);
    }

    public void setFloat(float newValue) {
        set(2, newValue);
    }

    public int getInteger() {
        return (Integer) get(3, 0);
    }

    public void setInteger(int newValue) {
        set(3, newValue);
    }

    public long getLong() {
        return (Long) get(4, 0L);
    }

    public void setLong(long newValue) {
        set(4, newValue);
    }

    public String getString() {
        return (String) get(5, "");
    }

    public void setString(String newValue) {
        set(5, newValue);
    }

    public StringSetProto getStringSet() {
        return (StringSetProto) get(6, new StringSetProto());
    }

    public void setStringSet(StringSetProto newValue) {
        set(6, newValue);
    }

    public double getDouble() {
        return (Double) get(7, 0.0);
    }

    public void setDouble(double newValue) {
        set(7, newValue);
    }

    public ByteStringProto getBytes() {
        return (ByteStringProto) get(8, ByteStringProto.EMPTY);
    }

    public void setBytes(ByteStringProto newValue) {
        set(8, newValue);
    }

    @Override
    public int getSerializedSize(Object schema) {
        if (field == 0) {
            return 0;
        }
        return CodedOutput.computeTagSize(field) + valueSize();
    }

    private int valueSize() {
        switch (field) {
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return CodedOutput.computeInt32SizeNoTag((Integer) value);
            case 4:
                return CodedOutput.computeUInt64SizeNoTag((Long) value);
            case 5:
                return CodedOutput.computeStringSizeNoTag((String) value);
            case 6:
                return CodedOutput.computeLengthDelimitedSize(((StringSetProto) value).getSerializedSize(null));
            case 7:
                return 8;
            default:
                return CodedOutput.computeLengthDelimitedSize(((ByteStringProto) value).size());
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        switch (field) {
            case 0:
                return;
            case 1:
                output.writeTag(1, CodedOutput.WIRE_VARINT);
                output.writeUInt32NoTag((Boolean) value ? 1 : 0);
                return;
            case 2:
                output.writeTag(2, CodedOutput.WIRE_FIXED32);
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                return;
            case 3:
                output.writeTag(3, CodedOutput.WIRE_VARINT);
                output.writeInt32NoTag((Integer) value);
                return;
            case 4:
                output.writeTag(4, CodedOutput.WIRE_VARINT);
                output.writeUInt64NoTag((Long) value);
                return;
            case 5:
                output.writeTag(5, CodedOutput.WIRE_LENGTH_DELIMITED);
                output.writeStringNoTag((String) value);
                return;
            case 6: {
                StringSetProto set = (StringSetProto) value;
                output.writeTag(6, CodedOutput.WIRE_LENGTH_DELIMITED);
                output.writeUInt32NoTag(set.getSerializedSize(null));
                set.writeTo(output);
                return;
            }
            case 7:
                output.writeTag(7, CodedOutput.WIRE_FIXED64);
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                return;
            default: {
                ByteStringProto bytes = (ByteStringProto) value;
                byte[] data = new byte[bytes.size()];
                bytes.copyTo(data.length, data);
                output.writeTag(8, CodedOutput.WIRE_LENGTH_DELIMITED);
                output.writeByteArrayNoTag(data, 0, data.length);
            }
        }
    }

    @Override
    protected ProtoMessage copy() {
        PreferenceValue message = new PreferenceValue();
        message.set(field, field == 6 ? ((StringSetProto) value).copy() : value);
        return message;
    }
}

/*
 * Stand-in for the AndroidX DataStore preferences proto message StringSet: a repeated string field
 * 1 (strings).
 */
package unnamed;

import java.io.IOException;

public final class StringSetProto extends ProtoMessage {
    private final ProtoStringList strings = new ProtoStringList();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new StringSetProto());
    }

    static StringSetProto parse(CodedInput input) throws IOException {
        StringSetProto message = new StringSetProto();
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == (1 << 3 | CodedOutput.WIRE_LENGTH_DELIMITED)) {
                message.strings.add(input.readString());
            } else {
                // Unknown fields are dropped here, whereas protobuf-lite keeps them and writes
                // them back out.
                input.skipField(tag);
            }
        }
        return message;
    }

    public void addAllStrings(Iterable values) {
        for (Object value : values) {
            // Null elements are stored here, whereas protobuf-lite's addAll throws
            // NullPointerException.
            strings.add((String) value);
        }
    }

    public ProtoStringList getStringsList() {
        return strings;
    }

    @Override
    public int getSerializedSize(Object schema) {
        int size = 0;
        for (String value : strings) {
            size += CodedOutput.computeTagSize(1) + CodedOutput.computeStringSizeNoTag(value);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (String value : strings) {
            output.writeTag(1, CodedOutput.WIRE_LENGTH_DELIMITED);
            output.writeStringNoTag(value);
        }
    }

    @Override
    protected ProtoMessage copy() {
        StringSetProto message = new StringSetProto();
        message.strings.addAll(strings);
        return message;
    }
}

/*
 * Stand-in for the AndroidX DataStore preferences proto message PreferenceMap: field 1 is a map
 * from preference name to Value, each entry an embedded message of key (1) and value (2).
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A repeated key replaces the earlier value, as protobuf maps do. Top-level fields other than
 * field 1 are skipped and dropped, and so are entry fields other than key and value, so writeTo
 * never writes them back. Protobuf's generated messages keep such unknown fields.
 * getSerializedSize ignores its schema argument.
 */
public final class PreferenceMapProto extends ProtoMessage {
    private final LinkedHashMap<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceMapProto());
    }

    /** Parses the whole stream; bytes that are not a valid message throw InvalidProtoException. */
    public static PreferenceMapProto parseFrom(InputStream stream) throws IOException {
        CodedInput input = CodedInput.of(stream);
        PreferenceMapProto message = new PreferenceMapProto();
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag != (1 << 3 | CodedOutput.WIRE_LENGTH_DELIMITED)) {
                input.skipField(tag);
                continue;
            }
            // A missing key or value in an entry takes the field's default.
            CodedInput entry = input.readMessage();
            String key = "";
            PreferenceValue value = new PreferenceValue();
            int entryTag;
            while ((entryTag = entry.readTag()) != 0) {
                if (entryTag == (1 << 3 | CodedOutput.WIRE_LENGTH_DELIMITED)) {
                    key = entry.readString();
                } else if (entryTag == (2 << 3 | CodedOutput.WIRE_LENGTH_DELIMITED)) {
                    value = PreferenceValue.parse(entry.readMessage());
                } else {
                    entry.skipField(entryTag);
                }
            }
            message.preferences.put(key, value);
        }
        return message;
    }

    public Map getPreferences() {
        return Collections.unmodifiableMap(preferences);
    }

    public Map mutablePreferences() {
        return preferences;
    }

    private static int entrySize(String key, PreferenceValue value) {
        return CodedOutput.computeTagSize(1) + CodedOutput.computeStringSizeNoTag(key)
                + CodedOutput.computeTagSize(2) + CodedOutput.computeLengthDelimitedSize(value.getSerializedSize(null));
    }

    @Override
    public int getSerializedSize(Object schema) {
        int size = 0;
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            int entrySize = entrySize(entry.getKey(), entry.getValue());
            size += CodedOutput.computeTagSize(1) + CodedOutput.computeLengthDelimitedSize(entrySize);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            output.writeTag(1, CodedOutput.WIRE_LENGTH_DELIMITED);
            output.writeUInt32NoTag(entrySize(entry.getKey(), entry.getValue()));
            output.writeTag(1, CodedOutput.WIRE_LENGTH_DELIMITED);
            output.writeStringNoTag(entry.getKey());
            output.writeTag(2, CodedOutput.WIRE_LENGTH_DELIMITED);
            output.writeUInt32NoTag(entry.getValue().getSerializedSize(null));
            entry.getValue().writeTo(output);
        }
    }

    @Override
    protected ProtoMessage copy() {
        PreferenceMapProto message = new PreferenceMapProto();
        message.preferences.putAll(preferences);
        return message;
    }
}

/*
 * Serializes GroupParticipant values against a six-element descriptor, indexed in order: user,
 * state, muted, mid, by_device_id and camera. getDescriptor exposes the descriptor and childSerializers
 * lists the element serializers by index. deserialize decodes element by element into the constructor,
 * and serialize encodes, writing
 * the four later elements only when needed. The indices in all four methods must stay in step with
 * the names registered in the static block.
 */
package unnamed;

public final class GroupParticipantSerializer implements StructSerializer {
    public static final GroupParticipantSerializer INSTANCE = new GroupParticipantSerializer();
    /**
     * Built once in the static block and shared by every call.
     */
    private static final Descriptor descriptor;

    static {
        // The count 6 must equal the number of element names registered below.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("rs.belsania.dozvon.network.GroupParticipant", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("user", false);
        pluginGeneratedSerialDescriptor.addElement("state", false);
        // Names from muted onward are registered with true, and they are exactly the elements c
        // may leave out.
        pluginGeneratedSerialDescriptor.addElement("muted", true);
        pluginGeneratedSerialDescriptor.addElement("mid", true);
        pluginGeneratedSerialDescriptor.addElement("by_device_id", true);
        pluginGeneratedSerialDescriptor.addElement("camera", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        TextSerializer r0 = TextSerializer.INSTANCE;
        // The order matches the element indices; mid and by_device_id, at 3 and 4, are the
        // nullable strings.
        return new ValueSerializer[]{new ValueSerializer(PersonSerializer.INSTANCE), r0, BoolSerializer.INSTANCE, SerializerUtils.nullable(r0), SerializerUtils.nullable(r0), BoolSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(DataDecoder decoder) {
        Descriptor serialDescriptor = descriptor;
        StructReader composite = decoder.begin(serialDescriptor);
        ContactInfo contactInfo2 = null;
        String str6 = null;
        String str7 = null;
        String str2 = null;
        boolean z3 = false;
        boolean z4 = false;
        // Decoding continues until the composite returns index -1.
        boolean z5 = true;
        int i2 = 0;
        while (z5) {
            // Elements may arrive in any order, so each case sets only its own field and bit.
            int j = composite.nextIndex(serialDescriptor);
            switch (j) {
                case -1:
                    z5 = false;
                    break;
                case 0:
                    // The previously decoded value is passed along, so a repeated index receives
                    // the earlier value.
                    contactInfo2 = (ContactInfo) composite.read(serialDescriptor, 0, PersonSerializer.INSTANCE, contactInfo2);
                    // i2 records which elements were present, one bit per index: decoding user,
                    // state and mid gives 1|2|8 = 11, and the mask is handed to GroupParticipant.
                    i2 |= 1;
                    break;
                case 1:
                    str6 = composite.readString(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    z3 = composite.readBoolean(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    str7 = (String) composite.readNullable(serialDescriptor, 3, TextSerializer.INSTANCE, str7);
                    i2 |= 8;
                    break;
                case 4:
                    str2 = (String) composite.readNullable(serialDescriptor, 4, TextSerializer.INSTANCE, str2);
                    i2 |= 16;
                    break;
                case 5:
                    z4 = composite.readBoolean(serialDescriptor, 5);
                    i2 |= 32;
                    break;
                default:
                    // An index outside 0 to 5 aborts decoding with UnexpectedIndexException carrying that index.
                    throw new UnexpectedIndexException(j);
            }
        }
        // The composite is ended only after the loop finishes normally.
        composite.end(serialDescriptor);
        return new GroupParticipant(i2, contactInfo2, str6, z3, str7, str2, z4);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        GroupParticipant value = (GroupParticipant) obj;
        value.getClass();
        Descriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // user and state are always written.
        output.encodeSerializableElement(serialDescriptor, 0, PersonSerializer.INSTANCE, value.user);
        output.encodeStringElement(serialDescriptor, 1, value.state);
        // muted is written only when output.shouldEncodeElementDefault returns true or muted is
        // true.
        // mid, by_device_id and camera follow the same rule, checked against null or false.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.muted) {
            output.encodeBooleanElement(serialDescriptor, 2, value.muted);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.mid != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, TextSerializer.INSTANCE, value.mid);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.byDeviceId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, TextSerializer.INSTANCE, value.byDeviceId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.camera) {
            output.encodeBooleanElement(serialDescriptor, 5, value.camera);
        }
        // Ends the structure opened by encoder.beginStructure.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}

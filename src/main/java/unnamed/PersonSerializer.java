/*
 * Reads and writes a ContactInfo as a nine-field structure described once in the static
 * descriptor. Indices 0 to 8 tie together the descriptor entries, childSerializers, the
 * deserialize switch and the serialize calls, so adding or reordering a field means changing all
 * four in step. deserialize records which indices it saw as a bitmask and passes that mask to
 * ContactInfo. serialize skips optional fields that hold their default.
 */
package unnamed;

public final class PersonSerializer implements StructSerializer {
    public static final PersonSerializer INSTANCE = new PersonSerializer();
    private static final Descriptor descriptor;

    static {
        // The 9 is the element count and must match the addElement calls. The boolean marks an
        // element optional, so only user_id and display_name are required.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("rs.belsania.dozvon.network.Person", INSTANCE, 9);
        generatedDescriptor.addElement("user_id", false);
        generatedDescriptor.addElement("display_name", false);
        generatedDescriptor.addElement("username", true);
        generatedDescriptor.addElement("contact_name", true);
        generatedDescriptor.addElement("in_contacts", true);
        generatedDescriptor.addElement("blocked", true);
        generatedDescriptor.addElement("phone", true);
        generatedDescriptor.addElement("deleted", true);
        generatedDescriptor.addElement("photo_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // Order follows the element indices. The optional text fields are wrapped as nullable,
        // while the optional booleans are not.
        return new ValueSerializer[]{textSerializer, textSerializer, SerializerUtils.nullable(textSerializer), SerializerUtils.nullable(textSerializer), BoolSerializer.INSTANCE, BoolSerializer.INSTANCE, SerializerUtils.nullable(textSerializer), BoolSerializer.INSTANCE, SerializerUtils.nullable(textSerializer)};
    }

    @Override
    public final Object deserialize(DataDecoder decoder) {
        Descriptor serialDescriptor = descriptor;
        StructReader beginStructure = decoder.begin(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // Bit n of i is set when element n is read. For example, a payload with only user_id and
        // display_name leaves i = 1 | 2 = 3, which goes to ContactInfo along with the values.
        int i = 0;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.nextIndex(serialDescriptor);
            switch (index) {
                // -1 marks the end of the structure; any index outside 0 to 8 throws
                // UnexpectedIndexException.
                case -1:
                    reading = false;
                    break;
                case 0:
                    str = beginStructure.readString(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.readString(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // A nullable read may yield null, but the bit is still set, so an explicit
                    // null counts as present.
                    str3 = (String) beginStructure.readNullable(serialDescriptor, 2, TextSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) beginStructure.readNullable(serialDescriptor, 3, TextSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    z = beginStructure.readBoolean(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    z2 = beginStructure.readBoolean(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str5 = (String) beginStructure.readNullable(serialDescriptor, 6, TextSerializer.INSTANCE, str5);
                    i |= 64;
                    break;
                case 7:
                    z3 = beginStructure.readBoolean(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    str6 = (String) beginStructure.readNullable(serialDescriptor, 8, TextSerializer.INSTANCE, str6);
                    i |= 256;
                    break;
                default:
                    throw new UnexpectedIndexException(index);
            }
        }
        beginStructure.end(serialDescriptor);
        return new ContactInfo(i, str, str2, str3, str4, z, z2, str5, z3, str6);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ContactInfo self = (ContactInfo) value;
        self.getClass();
        Descriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // user_id and display_name are written unconditionally because they are required.
        beginStructure.encodeStringElement(serialDescriptor, 0, self.userId);
        beginStructure.encodeStringElement(serialDescriptor, 1, self.displayName);
        String str = self.username;
        // An optional field is written when it differs from its default (null or false), or
        // whenever shouldEncodeElementDefault is true, which forces defaults out as well.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, TextSerializer.INSTANCE, str);
        }
        String str2 = self.contactName;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, TextSerializer.INSTANCE, str2);
        }
        boolean z = self.inContacts;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, z);
        }
        boolean z2 = self.blocked;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || z2) {
            beginStructure.encodeBooleanElement(serialDescriptor, 5, z2);
        }
        String str3 = self.phone;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, TextSerializer.INSTANCE, str3);
        }
        boolean z3 = self.deleted;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || z3) {
            beginStructure.encodeBooleanElement(serialDescriptor, 7, z3);
        }
        String str4 = self.photoId;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, TextSerializer.INSTANCE, str4);
        }
        // Closes the structure opened with encoder.beginStructure, after the last field has been
        // written.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * A user as the server describes one ("user_id", "display_name", optional "contact_name" and
 * "phone"). displayName prefers the name from the user's own contacts.
 */
package unnamed;

import java.util.Objects;

/**
 * The id is passed to NamedItem, and equals and hashCode read it back from there as id.
 */
public final class UserInfo extends NamedItem {
    public static final Companion Companion = new Companion();

    public final String name;
    public final String contactName;
    public final String phone;

    /**
     * Nothing is checked, so any of the four values may be null; displayName and equals both allow
     * for that.
     */
    public UserInfo(String id, String name, String contactName, String phone) {
        super(id);
        this.name = name;
        this.contactName = contactName;
        this.phone = phone;
    }

    /** The contact name when set, else the display name, else the phone number (may be null). */
    public final String displayName() {
        // isBlank makes a contact name of only spaces count as missing, so contactName "  " with
        // name "Ana" gives "Ana".
        if (contactName != null && !contactName.isBlank()) {
            return contactName;
        }
        if (name != null && !name.isBlank()) {
            return name;
        }
        // When all three are missing, null comes back.
        return phone;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two nulls as equal, so two users with no phone still match;
        // hashCode hashes the same four fields, and both must change together.
        return other instanceof UserInfo && Objects.equals(id, ((UserInfo) other).id)
                && Objects.equals(name, ((UserInfo) other).name)
                && Objects.equals(contactName, ((UserInfo) other).contactName)
                && Objects.equals(phone, ((UserInfo) other).phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, contactName, phone);
    }

    @Override
    public String toString() {
        // contactName and phone are left out of this text.
        return "UserInfo(id=" + id + ", name=" + name + ")";
    }

    public static final class Companion {
        public final JsonValueDeserializer serializer() {
            return decoder -> {
                // The last argument of each string call is true for user_id and display_name and
                // false for the two members the header calls optional.
                JsonObjectValue object = JsonValues.jsonObject(decoder.decodeJsonElement());
                return new UserInfo(JsonElementDecoder.string(object, "user_id", true),
                        JsonElementDecoder.string(object, "display_name", true),
                        JsonElementDecoder.string(object, "contact_name", false),
                        JsonElementDecoder.string(object, "phone", false));
            };
        }
    }
}

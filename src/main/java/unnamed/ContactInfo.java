/*
 * A person as the server describes them (the nine fields of PersonSerializer). displayName() is
 * the name the app shows: the name from the phone's contacts when there is one, else the server's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

public final class ContactInfo {
    public final String userId;
    public final String displayName;
    public final String username;
    public final String contactName;
    public final boolean inContacts;
    public final boolean blocked;
    public final String phone;
    public final boolean deleted;
    public final String photoId;
    /** Whether this is the signed-in user; set by whoever looked the person up. */
    public boolean self;
    /** The server's name for the person (username), searched alongside the shown name. */
    public final String name;
    /** Whether the user may edit the person: only people in the phone's contacts. */
    public final boolean canEdit;
    /** Whether the user has blocked the person (blocked). */
    public final boolean isBlocked;
    /** The person's e-mail address, if whoever looked them up knows it; null otherwise. */
    public String email;
    /** Extra details about the person and the user's own notes on them, if known; null otherwise. */
    public String info;
    public String notes;

    public ContactInfo(String userId, String displayName, String username, String contactName, boolean inContacts,
            boolean blocked, String phone, boolean deleted, String photoId) {
        this.userId = userId;
        this.displayName = displayName;
        this.username = username;
        this.contactName = contactName;
        this.inContacts = inContacts;
        this.blocked = blocked;
        this.phone = phone;
        this.deleted = deleted;
        this.photoId = photoId;
        this.name = username;
        this.canEdit = inContacts;
        this.isBlocked = blocked;
    }

    /**
     * A person made by the app itself (such as the echo test's): bit i of defaults set means field i
     * (in declaration order) takes its default, null or false, instead of the argument; the fields
     * with no argument here (inContacts, blocked, deleted, photoId) always take it.
     */
    public ContactInfo(int defaults, String userId, String displayName, String username, String contactName, String phone) {
        this((defaults & 1) != 0 ? null : userId, (defaults & 2) != 0 ? null : displayName,
                (defaults & 4) != 0 ? null : username, (defaults & 8) != 0 ? null : contactName, false, false,
                (defaults & 64) != 0 ? null : phone, false, null);
    }

    /**
     * From the serialized form: bit i of seen is set when element i (in field order) was read.
     * user_id and display_name (bits 0 and 1) are required; an optional field whose bit is clear
     * gets its default, null or false.
     */
    public ContactInfo(int seen, String userId, String displayName, String username, String contactName, boolean inContacts,
            boolean blocked, String phone, boolean deleted, String photoId) {
        this(userId, displayName, (seen & 4) != 0 ? username : null, (seen & 8) != 0 ? contactName : null,
                (seen & 16) != 0 && inContacts, (seen & 32) != 0 && blocked, (seen & 64) != 0 ? phone : null,
                (seen & 128) != 0 && deleted, (seen & 256) != 0 ? photoId : null);
        if ((seen & 3) != 3) {
            List<String> missing = new ArrayList<>();
            if ((seen & 1) == 0) {
                missing.add("user_id");
            }
            if ((seen & 2) == 0) {
                missing.add("display_name");
            }
            throw new MissingFieldException(missing, "rs.belsania.dozvon.network.Person");
        }
    }

    /** Reads a person as the server's contacts API gives one (user_id and display_name required). */
    public static KSerializer<ContactInfo> serializer() {
        return new ResponseSerializer<>("ContactInfo", o -> new ContactInfo(
                (o.containsKey("user_id") ? 1 : 0) | (o.containsKey("display_name") ? 2 : 0) | 4 | 8 | 16 | 32 | 64 | 128 | 256,
                ResponseSerializer.text(o, "user_id"), ResponseSerializer.text(o, "display_name"),
                ResponseSerializer.text(o, "username"), ResponseSerializer.text(o, "contact_name"),
                ResponseSerializer.bool(o, "in_contacts", false), ResponseSerializer.bool(o, "blocked", false),
                ResponseSerializer.text(o, "phone"), ResponseSerializer.bool(o, "deleted", false),
                ResponseSerializer.text(o, "photo_id")));
    }

    /** userId under the name the contact tasks read it by. */
    public String getId() {
        return userId;
    }

    /** Whether the app made this person itself (the echo test's, user id "echo"), not the server. */
    public boolean isSystem() {
        return "echo".equals(userId);
    }

    public String displayName() {
        return contactName != null && !contactName.isBlank() ? contactName : displayName;
    }
}

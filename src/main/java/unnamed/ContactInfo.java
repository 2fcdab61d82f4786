/*
 * A person as the server describes them (the nine fields of PersonSerializer). displayName() is
 * the name the app shows: the name from the phone's contacts when there is one, else the server's.
 */
package unnamed;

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
    }

    public String displayName() {
        return contactName != null && !contactName.isBlank() ? contactName : displayName;
    }
}

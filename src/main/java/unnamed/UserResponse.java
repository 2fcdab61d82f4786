/*
 * The signed-in user's profile as the server returns it: id, name, username, phone number and photo,
 * and who may see the phone, last seen time, photo and about text and who may call ("everyone", "contacts", "nobody").
 */
package unnamed;

public final class UserResponse {
    public final String id;
    public final String name;
    public final String username;
    public final String phone;
    public final String photoUrl;
    public final String phoneVisibility;
    public final String lastSeenVisibility;
    /** Who may see the photo. */
    public final String photoLabel;
    public final String aboutVisibility;
    /** Who may call. */
    public String callsVisibility;

    public UserResponse(String id, String name, String username, String phone, String photoUrl) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.phone = phone;
        this.photoUrl = photoUrl;
        this.phoneVisibility = null;
        this.lastSeenVisibility = null;
        this.photoLabel = null;
        this.aboutVisibility = null;
    }

    public UserResponse(String id, String name, String username, String phone, String photoUrl, String phoneVisibility,
            String lastSeenVisibility, String photoVisibility, String aboutVisibility) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.phone = phone;
        this.photoUrl = photoUrl;
        this.phoneVisibility = phoneVisibility;
        this.lastSeenVisibility = lastSeenVisibility;
        this.photoLabel = photoVisibility;
        this.aboutVisibility = aboutVisibility;
    }
}

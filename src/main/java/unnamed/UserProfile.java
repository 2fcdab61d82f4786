/*
 * A person as an invite shows who used it: id, name, username, photo URL and avatar tint (ARGB),
 * each but the id possibly null.
 */
package unnamed;

public final class UserProfile {
    public final String id;
    public final String name;
    public final String username;
    public final String photo;
    public final Long tint;

    /** The account's country (an ISO code such as "RS") when whoever loaded the profile knows it; null otherwise. */
    public String country;

    public UserProfile(String id, String name, String username, String photo, Long tint) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.photo = photo;
        this.tint = tint;
    }

    /** The name when it is not blank, else "@username", else the id. */
    public String displayName() {
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        return username != null && !username.isEmpty() ? "@" + username : id;
    }
}

/*
 * The other side of a call as the call screen shows it: the person's id and name, whether they are
 * blocked or hidden (their account is gone), their photo, and the avatar color picked from their
 * id so the same person always gets the same one.
 */
package unnamed;

public final class Peer {
    private static final long[] AVATAR_COLORS = {
        0xFF5C6BC0L, 0xFF26A69AL, 0xFFEF5350L, 0xFFAB47BCL, 0xFFFFA726L, 0xFF42A5F5L, 0xFF66BB6AL, 0xFF8D6E63L
    };

    public final String userId;
    public final String name;
    public final boolean isBlocked;
    public final boolean isHidden;
    public final String photoUri;
    public final long avatarColor;

    public Peer(String userId, String name, boolean isBlocked, boolean isHidden, String photoUri) {
        this.userId = userId;
        this.name = name;
        this.isBlocked = isBlocked;
        this.isHidden = isHidden;
        this.photoUri = photoUri;
        int colorIndex = Math.floorMod(userId != null ? userId.hashCode() : 0, AVATAR_COLORS.length);
        this.avatarColor = Draw.color(AVATAR_COLORS[colorIndex]);
    }

    /** The call screen's view of a person the server described. */
    public static Peer of(ContactInfo contact) {
        return new Peer(contact.userId, contact.displayName(), contact.blocked, contact.deleted, contact.photoId);
    }

    /** The name to show; the user id when there is no name. */
    public String displayName() {
        return name != null && !name.isBlank() ? name : userId;
    }
}

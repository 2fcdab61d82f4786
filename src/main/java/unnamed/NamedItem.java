/*
 * A user as a group call's state names them; id is the user id, and items with equal ids are equal.
 * UserInfo, the same user as the server describes one, extends it.
 */
package unnamed;

import java.util.Objects;

public class NamedItem {
    public final String id;
    /** The user's photo id for the avatar, null when none. */
    public String tag;
    /** The user's @handle (username), null when none. */
    public String handle;

    public NamedItem(String id) {
        this.id = id;
    }

    /** The name shown for the user; a bare item knows only its id. */
    public String displayName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedItem && Objects.equals(id, ((NamedItem) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "NamedItem(id=" + id + ")";
    }

    /** displayName under the name the name ordering reads. */
    public String getName() {
        return displayName();
    }
}

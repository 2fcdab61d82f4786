/*
 * A user as a group call's state names them; id is the user id, and items with equal ids are equal.
 */
package unnamed;

import java.util.Objects;

public final class NamedItem {
    public final String id;

    public NamedItem(String id) {
        this.id = id;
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
}

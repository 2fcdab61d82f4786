/*
 * Stand-in for a camera-pipe key (a stream id) as a value: two KeyWrappers of the same id are
 * equal.
 */
package unnamed;

import java.util.Objects;

public final class KeyWrapper {
    public final String id;

    public KeyWrapper(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyWrapper && Objects.equals(id, ((KeyWrapper) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "KeyWrapper(" + id + ")";
    }
}

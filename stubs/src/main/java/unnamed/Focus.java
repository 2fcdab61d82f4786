/*
 * Stand-in for the Compose text field value: mode is the text, focus the selection (start and end
 * packed into a long) and composition the range being composed, or null.
 */
package unnamed;

import java.util.Objects;

public final class Focus {
    public final String mode;
    public final long focus;
    public final Object composition;

    public Focus(String mode, long focus, Object composition) {
        this.mode = mode;
        this.focus = focus;
        this.composition = composition;
    }

    /** A copy; a set mask bit keeps the current value: 1 text, 2 selection, 4 composition. */
    public static Focus copyWith(Focus value, String mode, long focus, int mask) {
        return new Focus((mask & 1) != 0 ? value.mode : mode, (mask & 2) != 0 ? value.focus : focus,
                (mask & 4) != 0 ? value.composition : null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Focus && Objects.equals(mode, ((Focus) other).mode) && focus == ((Focus) other).focus
                && Objects.equals(composition, ((Focus) other).composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, focus, composition);
    }
}

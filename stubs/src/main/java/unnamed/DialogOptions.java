/*
 * Stand-in for the Compose dialog properties. In mask, the bits 1, 2, 4 and 8 give the four
 * arguments their defaults (each true).
 */
package unnamed;

/**
 * Four flags, each forced true by its mask bit; unlike Compose's DialogProperties, equals here
 * compares identity, not values.
 */
public final class DialogOptions {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean decorFitsSystemWindows;
    public final boolean usePlatformDefaultWidth;

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean decorFitsSystemWindows,
            boolean usePlatformDefaultWidth, int mask) {
        this.dismissOnBackPress = (mask & 1) != 0 || dismissOnBackPress;
        this.dismissOnClickOutside = (mask & 2) != 0 || dismissOnClickOutside;
        this.decorFitsSystemWindows = (mask & 4) != 0 || decorFitsSystemWindows;
        this.usePlatformDefaultWidth = (mask & 8) != 0 || usePlatformDefaultWidth;
    }

    @Override
    public String toString() {
        return "DialogProperties(dismissOnBackPress=" + dismissOnBackPress + ", dismissOnClickOutside=" + dismissOnClickOutside + ")";
    }
}

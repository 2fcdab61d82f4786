/*
 * Stand-in for the Compose Material icon color: defaultFill is the black that filled icons are
 * drawn in before tinting.
 */
package unnamed;

public final class IconColors {
    public static final long defaultFill = Colors.black;

    private IconColors() {
    }
}

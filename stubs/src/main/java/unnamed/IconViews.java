/*
 * Stand-in for the Compose Material Icon under the name some bodies use: Icons.icon.
 */
package unnamed;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(IconVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icons.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** icon for a vector held as a VectorIcon (IconDisplay.icon). */
    public static void icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconDisplay.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

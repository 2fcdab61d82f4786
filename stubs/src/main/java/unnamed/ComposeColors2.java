/* Stand-in for Material3's Icon composable taking an ImageVector: one node carrying the icon element. */
package unnamed;

public final class ComposeColors2 {
    private ComposeColors2() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconDisplay.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

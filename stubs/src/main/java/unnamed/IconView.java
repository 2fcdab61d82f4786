/*
 * Stand-in for the Material icon composable under the name the auth screen uses; it is
 * IconDisplay.icon.
 */
package unnamed;

public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconDisplay.icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

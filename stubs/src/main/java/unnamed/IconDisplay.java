/*
 * Stand-in for the Material icon composable for a vector image: one node whose modifier ends with
 * an icon element (the image, its content description and tint). Nothing is drawn.
 */
package unnamed;

public final class IconDisplay {
    private IconDisplay() {
    }

    public static void icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Layouts.layout(composer, LayoutElement.append(base, "icon", image, contentDescription, tint), null, null);
    }
}

/*
 * Stand-in for the Material icon composable: one node whose modifier ends with an icon element
 * (the vector, its content description and tint). Nothing is drawn.
 */
package unnamed;

public final class Icons {
    private Icons() {
    }

    public static void icon(IconVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Layouts.layout(composer, LayoutElement.append(base, "icon", icon, contentDescription, tint), null, null);
    }
}

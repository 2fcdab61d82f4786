/*
 * Stand-in for the Material horizontal divider: one node with a divider element of the thickness
 * (dp) and color.
 */
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Layouts.layout(composer, LayoutElement.append(modifier, "divider", thickness, color), null, null);
    }
}

/*
 * Stand-in for a Material surface: surface lays it out.
 */
package unnamed;

public final class MaterialSurface {
    private MaterialSurface() {
    }

    /**
     * A Material surface: one layout node with the modifier followed by a "surface" element that
     * keeps the padding, content color, shape, text style, color (packed), elevation and border.
     */
    public static void surface(Modifier modifier, PaddingValues padding, MutableState contentColor, Shape shape, TextStyle textStyle, long color, float elevation,
            Border border, Composer composer, int changed) {
        Modifier surface = LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "surface", padding, contentColor,
                shape, textStyle, color, elevation, border);
        Layouts.layout(composer, surface, new MeasurePolicy("Box", null, null, false), null);
    }
}

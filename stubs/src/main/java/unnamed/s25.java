/*
 * Stand-in for Compose animation's VectorConverter holder: q is Float.VectorConverter, which needs
 * no conversion in this stand-in. Also c, a Material surface under its obfuscated name.
 */
package unnamed;

public final class s25 {
    public static final Object q = new Object();

    private s25() {
    }

    /**
     * A Material surface: one layout node with the modifier followed by a "surface" element that
     * keeps the padding, content color, shape, text style, color (packed), elevation and border.
     */
    public static void c(Modifier modifier, PaddingValues padding, MutableState contentColor, Shape shape, TextStyle textStyle, long color, float elevation,
            Border border, Composer composer, int changed) {
        Modifier surface = LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "surface", padding, contentColor,
                shape, textStyle, color, elevation, border);
        Layouts.layout(composer, surface, new MeasurePolicy("Box", null, null, false), null);
    }
}

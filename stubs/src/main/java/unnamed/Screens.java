/* Stand-in for Material3's Surface: one node with the shape, colour and border kept, its content run inside. */
package unnamed;

public final class Screens {
    private Screens() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Border border, Screen content, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        Modifier styled = LayoutElement.append(Draw.background(base, color, shape), "border", border);
        Layouts.layout(composer, styled, new MeasurePolicy("Box", null, null, true), () -> content.invoke(composer, changed >> 21 & 14));
    }
}

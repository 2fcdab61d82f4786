/*
 * Stand-in for Material3's Surface under the name some bodies use; it is Screens.surface.
 */
package unnamed;

public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Border border, Screen content, Composer composer, int changed, int defaults) {
        Screens.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }

    /** A surface of the given style around content: a node that keeps the style, with the content in it. */
    public static void surface(Modifier modifier, SurfaceStyle style, ComposableContent content, Composer composer, int changed) {
        ComposeHelpers.node(composer, LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "surface", style),
                () -> content.invoke(composer, 0));
    }
}

/*
 * Stand-in for the Compose Material surface under the name some bodies use: it emits a layout node
 * with the modifier and runs the content inside it. Shape, colors, elevations and border are for
 * drawing, which this stand-in does not do.
 */
package unnamed;

public final class Movie {
    private Movie() {
    }

    public static void draw(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Screen content, Composer composer, int changed, int defaults) {
        ComposeHelpers.node(composer, modifier, () -> content.invoke(composer, 0));
    }
}

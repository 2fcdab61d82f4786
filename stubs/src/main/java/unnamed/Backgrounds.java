/* Stand-in for Compose's Modifier.background and Modifier.graphicsLayer: both only kept as modifier elements. */
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return Draw.background(modifier, color, shape);
    }

    /** graphicsLayer with its defaults mask: scale, alpha, translation, shape and clip are kept as given. */
    public static Modifier2 layer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, long transformOrigin,
            Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int mask) {
        return LayoutElement.append(modifier, "graphicsLayer", scaleX, scaleY, alpha, translationX, transformOrigin, shape, clip,
                ambientShadowColor, spotShadowColor, mask);
    }
}

/*
 * The background of the app's top bar: the surface color, with a shadow under it once the
 * content below has scrolled away from the top, except on the history screen.
 */
package unnamed;

public final class BarBackgrounds {
    /** The elevation (dp) of the bar's shadow over scrolled content. */
    private static final float SCROLLED_ELEVATION = 3.0f;

    private BarBackgrounds() {
    }

    /**
     * The modifier followed by the bar's shadow, when shown, and its background. navigator is the
     * scroll state of the content under the bar; null means the content does not scroll.
     */
    public static ModifierChain apply(Modifier modifier, NavParams navigator, long color, boolean isHistory,
            Composer composer, int changed, int defaults) {
        CornerShape rectangle = ShapeDefaults.rounded(0.0f);
        Modifier result = modifier;
        if (navigator != null && !isHistory && navigator.isScrolled()) {
            result = MathUtils.shadow(result, SCROLLED_ELEVATION, rectangle, 0L, 0L, 24);
        }
        return (ModifierChain) NullableSerializers.background(result, color, rectangle);
    }
}

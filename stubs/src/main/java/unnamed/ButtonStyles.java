/*
 * Stand-in for the Material button defaults under the name some bodies use: the content padding
 * (as OutlinedDefaults) and a palette's default button colors, made once per palette.
 */
package unnamed;

public final class ButtonStyles {
    public static final ContentPadding contentPadding = OutlinedDefaults.CONTENT_PADDING;

    private ButtonStyles() {
    }

    /**
     * The palette's default button colors: primary container with on-primary content; disabled,
     * on-surface at 12% (container) and 38% (content).
     */
    public static ButtonColorSet colors(Palette palette) {
        ButtonColorSet colors = palette.buttonColorsCache;
        if (colors == null) {
            long onSurface = palette.scheme.onSurface;
            colors = new ButtonColorSet(palette.buttonColor, palette.buttonContentColor,
                    ColorValues.withAlpha(0.12f, onSurface), ColorValues.withAlpha(0.38f, onSurface));
            palette.buttonColorsCache = colors;
        }
        return colors;
    }
}

/*
 * The composition local of the app theme's colors. Where the theme provides none, muted text
 * takes the Material scheme's on-surface-variant color.
 */
package unnamed;

public final class ColorLocals {
    public static final LocalKey local = new LocalKey(
            () -> new AppColors(((ColorScheme) LocalColors.local.defaultValue()).onSurfaceVariant));

    /** The app's own colours (ThemeColors); where the theme provides none, they come from the Material scheme. */
    public static final LocalValue colors = new LocalValue(
            () -> ThemeColors.from((ColorScheme) LocalColors.local.defaultValue()));

    /**
     * The colors of content as the region picker reads them: primary text and secondary text of
     * the color scheme that the theme provides (LocalColors.local), unless a value is provided.
     */
    public static final LocalKey LocalContentColor = new LocalKey(null) {
        @Override
        public Object defaultValue() {
            Composer composer = Composer.reading();
            ColorScheme scheme = (ColorScheme) (composer != null ? composer.consume(LocalColors.local) : LocalColors.local.defaultValue());
            return new Color(scheme.onSurface, scheme.onSurfaceVariant);
        }
    };

    private ColorLocals() {
    }
}

/*
 * Stand-in for the composition local of the Material colours as some bodies read them: a
 * ColorPalette of the theme's surface, secondary text (onSurfaceVariant) and error colours.
 */
package unnamed;

public final class ColorsLocal {
    public static final LocalKey LOCAL = new LocalKey(() -> {
        Composer composer = Composer.reading();
        ColorScheme scheme = (ColorScheme) (composer != null ? composer.consume(LocalColors.local) : LocalColors.local.defaultValue());
        return new ColorPalette(scheme.surface, scheme.onSurfaceVariant, scheme.error);
    });

    private ColorsLocal() {
    }
}

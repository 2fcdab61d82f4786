/*
 * Stand-in for the Material color scheme composition local as the top bar reads it. Unless a value
 * is provided for it, its value is made from the ColorScheme in LocalColors.local of the
 * composition that reads it, so it follows the app's theme.
 */
package unnamed;

public final class ColorSchemes {
    public static final CompositionLocal localScheme = () -> {
        Composer composer = Composer.reading();
        ColorScheme scheme = (ColorScheme) (composer != null
                ? composer.consume(LocalColors.local) : LocalColors.local.defaultValue());
        return new SchemeColors(scheme.surface);
    };

    private ColorSchemes() {
    }
}

/*
 * Stand-in for the Material color scheme composition local as the diagnostics screen reads it:
 * unless a value is provided, a ColorHolder of the scheme the theme provides (LocalColors.local).
 */
package unnamed;

public final class ColorKeys {
    public static final CompositionKey LOCAL_COLORS = new CompositionKey(() -> {
        Composer composer = Composer.reading();
        return new ColorHolder((ColorScheme) (composer != null
                ? composer.consume(LocalColors.local) : LocalColors.local.defaultValue()));
    });

    private ColorKeys() {
    }
}

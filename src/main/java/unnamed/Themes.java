/*
 * The app theme's values as the screens read them: its colours (ColorLocals.colors) and its text
 * styles (TypographyLocals.local).
 */
package unnamed;

public final class Themes {
    private Themes() {
    }

    public static ThemeColors colors(Composer composer) {
        return (ThemeColors) composer.consume(ColorLocals.colors);
    }

    public static AppTypography typography(Composer composer) {
        return (AppTypography) composer.consume(TypographyLocals.local);
    }
}

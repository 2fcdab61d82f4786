/*
 * Stand-in for the Material typography composition local under the name the auth screen uses: it
 * gives the styles of the typography that the theme provides (LocalTypography.local).
 */
package unnamed;

public final class LocalProviders {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = () -> {
        Composer composer = Composer.reading();
        TypographyHolder typography = (TypographyHolder) (composer != null
                ? composer.consume(LocalTypography.local) : LocalTypography.local.defaultValue());
        return new ThemeValues(new TextStyles(typography.headlineLarge), new TextStyles(typography.caption));
    };

    private LocalProviders() {
    }
}

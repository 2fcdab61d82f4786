/*
 * Stand-in for the theme's typography composition local under the key some bodies consume: the
 * current typography's title and body styles as TextStyles.
 */
package unnamed;

public final class TypographyLocal {
    public static final LocalKey KEY = new LocalKey(() -> {
        Composer composer = Composer.reading();
        TypographyHolder typography = (TypographyHolder) (composer != null
                ? composer.consume(LocalTypography.local) : LocalTypography.local.defaultValue());
        return new TextStyles(typography.title, typography.body);
    });

    /** The theme's title, headline and body styles as a TypeScale. */
    public static final CompositionKey LOCAL = new CompositionKey(() -> {
        Composer composer = Composer.reading();
        TypographyHolder typography = (TypographyHolder) (composer != null
                ? composer.consume(LocalTypography.local) : LocalTypography.local.defaultValue());
        return new TypeScale(typography.title, typography.headlineMedium, typography.body);
    });

    private TypographyLocal() {
    }
}

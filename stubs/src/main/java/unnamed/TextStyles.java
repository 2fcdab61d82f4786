/*
 * Stand-in for the Material typography composition local as the top bar reads it. Unless a value
 * is provided for it, its value is made from the typography in LocalTypography.local of the
 * composition that reads it: its title and its medium headline.
 */
package unnamed;

public final class TextStyles {
    public static final CompositionLocal local = () -> {
        Composer composer = Composer.reading();
        TypographyHolder typography = (TypographyHolder) (composer != null
                ? composer.consume(LocalTypography.local) : LocalTypography.local.defaultValue());
        return new TypeScale(typography.title, typography.headlineMedium);
    };

    private TextStyles() {
    }
}

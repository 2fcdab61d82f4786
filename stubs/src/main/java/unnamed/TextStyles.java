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

    /** A text style as the auth screen holds one (ThemeValues). */
    public TextStyleHolder style;

    /** The theme's title style, as the card title takes it. */
    public TextStyleHolder titleStyle;
    /** The theme's body text style. */
    public TextStyleHolder bodyStyle;

    /** The theme's title and body styles (TypographyLocal's value); style is the body style. */
    public TextStyles(TextStyleHolder titleStyle, TextStyleHolder bodyStyle) {
        this.style = bodyStyle;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }

    public TextStyles(TextStyleHolder style) {
        this.style = style;
    }

    private TextStyles() {
    }
}

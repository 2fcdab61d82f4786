/*
 * Stand-in for the Material typography as the auth screen reads it from
 * LocalProviders.LOCAL_TYPOGRAPHY: the headline and small body styles.
 */
package unnamed;

public final class ThemeValues {
    public final TextStyles headline;
    public final TextStyles bodySmall;

    public ThemeValues(TextStyles headline, TextStyles bodySmall) {
        this.headline = headline;
        this.bodySmall = bodySmall;
    }

    /** The styles of main and secondary text (the app theme's LocalTheme). */
    public TextStyleSpec primaryText;
    public TextStyleSpec secondaryText;

    public ThemeValues(TextStyleSpec primaryText, TextStyleSpec secondaryText) {
        this(new TextStyles(primaryText.style), new TextStyles(secondaryText.style));
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

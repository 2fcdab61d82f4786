/*
 * The composition local of the app theme's text styles. Where the theme provides none, body text
 * takes the Material typography's body style.
 */
package unnamed;

public final class TypographyLocals {
    public static final LocalKey local = new LocalKey(
            () -> {
                TypographyHolder material = (TypographyHolder) LocalTypography.local.defaultValue();
                return new AppTypography(new TextStyleSpec(material.body), new TextStyleSpec(material.title),
                        new TextStyleSpec(material.caption));
            });

    /** The body, title and caption styles (Typography); where the theme provides none, the Material ones. */
    public static final LocalValue typography = new LocalValue(() -> {
        TypographyHolder material = (TypographyHolder) LocalTypography.local.defaultValue();
        return new Typography(material.body, material.title, material.caption);
    });

    /** The main text style (body) and the secondary one (caption), as ThemeValues. */
    public static final LocalValue LocalTheme = new LocalValue(() -> {
        TypographyHolder material = (TypographyHolder) LocalTypography.local.defaultValue();
        return new ThemeValues(new TextStyleSpec(material.body), new TextStyleSpec(material.caption));
    });

    private TypographyLocals() {
    }
}

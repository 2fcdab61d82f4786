/*
 * The composition local of the app theme's text styles. Where the theme provides none, body text
 * takes the Material typography's body style.
 */
package unnamed;

public final class TypographyLocals {
    public static final LocalKey local = new LocalKey(
            () -> new AppTypography(new TextStyleSpec(((TypographyHolder) LocalTypography.local.defaultValue()).body)));

    private TypographyLocals() {
    }
}

/*
 * The app theme's text styles that its screens read: bodyStyle is the style of ordinary text.
 */
package unnamed;

public final class AppTypography {
    public final TextStyleSpec bodyStyle;

    public AppTypography(TextStyleSpec bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}

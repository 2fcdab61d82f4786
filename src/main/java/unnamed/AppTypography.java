/*
 * The app theme's text styles that its screens read: bodyStyle is the style of ordinary text.
 */
package unnamed;

public final class AppTypography {
    public final TextStyleSpec bodyStyle;
    /** The title and caption styles; the body style where none is given. */
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec captionStyle;

    public AppTypography(TextStyleSpec bodyStyle) {
        this(bodyStyle, bodyStyle, bodyStyle);
    }

    public AppTypography(TextStyleSpec bodyStyle, TextStyleSpec titleStyle, TextStyleSpec captionStyle) {
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
        this.captionStyle = captionStyle;
    }
}

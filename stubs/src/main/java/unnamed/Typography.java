/*
 * Stand-in for the Material typography as some bodies read it from LocalTypography.INSTANCE: the
 * body style of the theme's typography.
 */
package unnamed;

public final class Typography {
    public final TextStyleHolder body;

    /** Larger style for headings and captions of images. */
    public final TextStyleHolder title;
    /** Smaller style for secondary lines. */
    public final TextStyleHolder caption;

    public Typography(TextStyleHolder body) {
        this(body, body, body);
    }

    public Typography(TextStyleHolder body, TextStyleHolder title, TextStyleHolder caption) {
        this.body = body;
        this.title = title;
        this.caption = caption;
    }
}

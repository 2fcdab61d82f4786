/*
 * Stand-in for the Material typography as the top bar reads it: the title style and the headline
 * style.
 */
package unnamed;

public final class TypeScale {
    public final TextStyleHolder titleStyle;
    public final TextStyleHolder headlineStyle;
    /** The body text style; null (the default style) where none is given. */
    public final TextStyleHolder bodyStyle;

    public TypeScale(TextStyleHolder titleStyle, TextStyleHolder headlineStyle) {
        this(titleStyle, headlineStyle, null);
    }

    public TypeScale(TextStyleHolder titleStyle, TextStyleHolder headlineStyle, TextStyleHolder bodyStyle) {
        this.titleStyle = titleStyle;
        this.headlineStyle = headlineStyle;
        this.bodyStyle = bodyStyle;
    }
}

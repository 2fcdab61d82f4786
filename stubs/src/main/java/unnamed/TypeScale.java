/*
 * Stand-in for the Material typography as the top bar reads it: the title style and the headline
 * style.
 */
package unnamed;

public final class TypeScale {
    public final TextStyleHolder titleStyle;
    public final TextStyleHolder headlineStyle;

    public TypeScale(TextStyleHolder titleStyle, TextStyleHolder headlineStyle) {
        this.titleStyle = titleStyle;
        this.headlineStyle = headlineStyle;
    }
}

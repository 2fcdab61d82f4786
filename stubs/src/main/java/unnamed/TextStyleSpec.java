/*
 * Stand-in for a Compose static composition local under the name the theme code uses: a
 * ProvidableLocal whose default comes from a ValueFactory; kind tells the merged roles apart (0 is
 * the composition local, 1 a text style, which keeps a TextStyleHolder).
 */
package unnamed;

public class TextStyleSpec extends ProvidableLocal {
    public final byte kind;

    public TextStyleSpec(ValueFactory factory, byte kind) {
        super(factory);
        this.kind = kind;
    }

    /** In the text style role (kind 1): the style it stands for; null in the other roles. */
    public TextStyleHolder style;

    /** A text style (kind 1): the given one. */
    public TextStyleSpec(TextStyleHolder style) {
        super(null);
        this.kind = 1;
        this.style = style;
    }

    /** A text style (kind 1) built from the given values, as TextStyleHolder's constructor takes them. */
    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            int textDirection, long lineHeight, int mask) {
        this(new TextStyleHolder(color, fontSize, (FontWeightAxis) fontWeight, (FontFamily) fontFamily, letterSpacing, textAlign,
                textDirection, lineHeight, mask));
    }

    /** A copy of the text style with the given values (TextStyleHolder.copy, same mask). */
    public static TextStyleSpec copy(TextStyleSpec spec, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textDecoration, int mask) {
        return new TextStyleSpec(TextStyleHolder.copy(spec.style, color, fontSize, (FontWeightAxis) fontWeight, (FontFamily) fontFamily,
                letterSpacing, lineHeight, textDecoration, mask));
    }
}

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
}

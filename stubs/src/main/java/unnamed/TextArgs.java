/* Stand-in for the font arguments of a SpanStyle that a span resolves into a typeface: family, weight, style, synthesis. */
package unnamed;

public final class TextArgs {
    public final Family family;
    public final Weight weight;
    public final Style style;
    public final Synthesis synthesis;

    public TextArgs(Family family, Weight weight, Style style, Synthesis synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}

/*
 * Stand-in for the Compose text style: color, font size, weight and family, letter spacing, text
 * alignment and direction, line height. Sizes and spacing are packed text units (Theme.textUnit).
 */
package unnamed;

import java.util.Objects;

public final class TextStyleHolder implements TextStyle, RenderColor {
    public final long color;
    public final long fontSize;
    public final FontWeightAxis fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final Object textDecoration;
    /**
     * The typography's body, title and caption styles when this holder is the typography as the
     * diagnostics screen reads it (ProvidableKeys.LOCAL_TYPOGRAPHY); null on a plain style.
     */
    public RenderColor body;
    public RenderColor title;
    public RenderColor caption;

    /** The mask marks the style arguments left at their defaults; the stand-in's defaults are these values. */
    public TextStyleHolder(long color, long fontSize, FontWeightAxis fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, int textDirection, long lineHeight, int mask) {
        this(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight, null);
    }

    private TextStyleHolder(long color, long fontSize, FontWeightAxis fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, int textDirection, long lineHeight, Object textDecoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textDecoration = textDecoration;
    }

    /**
     * A copy of the style with the given values; a set bit of mask keeps the style's own value, at
     * the bit of that argument in the text style copy: 1 color, 2 font size, 4 weight, 32 family,
     * 128 letter spacing, 4096 decoration and 131072 line height.
     */
    public static TextStyleHolder copy(TextStyleHolder style, long color, long fontSize, FontWeightAxis fontWeight,
            FontFamily fontFamily, long letterSpacing, long lineHeight, Object textDecoration, int mask) {
        return new TextStyleHolder(
                (mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight,
                (mask & 32) != 0 ? style.fontFamily : fontFamily,
                (mask & 128) != 0 ? style.letterSpacing : letterSpacing,
                style.textAlign,
                style.textDirection,
                (mask & 131072) != 0 ? style.lineHeight : lineHeight,
                (mask & 4096) != 0 ? style.textDecoration : textDecoration);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyleHolder)) {
            return false;
        }
        TextStyleHolder that = (TextStyleHolder) other;
        return color == that.color && fontSize == that.fontSize && Objects.equals(fontWeight, that.fontWeight)
                && Objects.equals(fontFamily, that.fontFamily) && letterSpacing == that.letterSpacing
                && textAlign == that.textAlign && textDirection == that.textDirection && lineHeight == that.lineHeight
                && Objects.equals(textDecoration, that.textDecoration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight,
                textDecoration);
    }
}

/*
 * Stand-in for the Compose text style as some bodies hold it; TextStyleHolder is one. copyOf is
 * TextStyleHolder.copy under the name those bodies use.
 */
package unnamed;

public interface TextStyle {
    static TextStyle copyOf(TextStyle style, long color, long fontSize, FontWeightAxis fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, Object textDecoration, int mask) {
        return TextStyleHolder.copy((TextStyleHolder) style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight,
                textDecoration, mask);
    }

    /** copyOf under the name some bodies use. */
    static TextStyle copy(TextStyle style, long color, long fontSize, FontWeightAxis fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, Object textDecoration, int mask) {
        return copyOf(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textDecoration, mask);
    }
}

/*
 * Stand-in for the Material text composable under the name the theme code uses: Texts.text, after
 * the 2 bit of defaults leaves the modifier empty.
 */
package unnamed;

public final class Text {
    private Text() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyleHolder style, Composer composer, int changed, int changed1, int defaults) {
        Modifier base = (defaults & 2) != 0 ? null : modifier;
        Texts.text(text, base, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

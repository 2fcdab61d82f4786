/*
 * Stand-in for the Material text composable under the name the auth screen uses: text is
 * Texts.text; annotatedText shows an annotated string, its text a TextElement and each link a
 * "link" element with its url and range. Colors and styles are for drawing.
 */
package unnamed;

public final class TextUtils {
    private TextUtils() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void annotatedText(LinkedText text, Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, Composer composer, int changed) {
        Modifier node = modifier != null ? modifier : Modifier.EMPTY;
        for (Object annotation : text.annotations) {
            LinkRange range = (LinkRange) annotation;
            if (range.item instanceof LinkSpan) {
                node = LayoutElement.append(node, "link", ((LinkSpan) range.item).url, range.start, range.end);
            }
        }
        Texts.text(text.text, node, color, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, 0, 0);
    }
}

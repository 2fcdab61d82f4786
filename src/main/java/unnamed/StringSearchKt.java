/*
 * kotlin.text helpers under this name: trim.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearchKt {
    private StringSearchKt() {
    }

    /** The first n characters of text, or all of it when shorter (Kotlin's take). */
    public static String prefix(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** Whether text contains other, ignoring case when ignoreCase (Kotlin's contains). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}

/*
 * kotlin.text helpers under this name: drop.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    /** The text without its first n characters (empty when it is shorter). */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** The first n characters of text (all of it when shorter). */
    public static String take(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    /** text without prefix at its start, or text itself when it does not start with prefix. */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}

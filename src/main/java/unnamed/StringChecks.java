/*
 * Kotlin string helpers under the name the composable bodies use: isBlank, indexOf of a char
 * from an index, and trim of surrounding whitespace.
 */
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /** True when text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The index of the first c at or after from in text, or -1; mask is the default-argument mask. */
    public static int indexOf(CharSequence text, char c, int from, int mask) {
        return text.toString().indexOf(c, Math.max(from, 0));
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Whether text starts with prefix, ignoring case when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}

/*
 * String helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Strings {
    /** Whether the text is empty or holds only whitespace (Kotlin's isBlank). */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Splits the text at each of the string delimiters (Kotlin's split, case-sensitive, no limit). */
    public static List split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** Splits the text at each of the delimiters; an empty text gives one empty part. */
    public static List split(CharSequence text, char[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    /** True for null and for a text of only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || isBlank(text);
    }

    /** The string resource with the given id, read through the composer (stringResource). */
    public static String stringRes(int id, Composer composer) {
        return StringResources.get(id, composer);
    }

    /** stringRes under the name some bodies use. */
    public static String get(int id, Composer composer) {
        return StringResources.get(id, composer);
    }

    /** The string resource with the given id formatted with args, read through the composer. */
    public static String format(int id, Object[] args, Composer composer) {
        return StringResources.format(id, args, composer);
    }

    /** The text without the prefix when it starts with it, else the text (Kotlin's removePrefix). */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** The text before the first delimiter, or the whole text without one (Kotlin's substringBefore). */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /** The text without leading and trailing whitespace (Kotlin's trim, as a CharSequence). */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /**
     * Kotlin's indexOf(char, startIndex, ignoreCase) with defaults: bit 2 of mask defaults
     * startIndex to 0 and bit 4 ignoreCase to false. -1 when the character is not there.
     */
    public static int indexOf(String text, char c, int startIndex, int mask) {
        return text.indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }
}

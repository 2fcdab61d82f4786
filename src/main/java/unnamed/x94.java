/*
 * String helpers: z0 keeps the first n characters (take), a0 drops them (drop).
 */
package unnamed;

public final class x94 {
    public static String z0(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    public static String a0(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(Math.min(n, text.length()));
    }

    /** Whether text contains other (contains), ignoring case when ignoreCase is set. */
    public static boolean Y(String text, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(other);
        }
        int length = other.length();
        for (int i = 0; i + length <= text.length(); i++) {
            if (text.regionMatches(true, i, other, 0, length)) {
                return true;
            }
        }
        return false;
    }
}

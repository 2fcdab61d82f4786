/*
 * Text tests under another name: startsWith is IntParser.startsWith.
 */
package unnamed;

public final class TextMatch {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return IntParser.startsWith(text, prefix, ignoreCase);
    }
}

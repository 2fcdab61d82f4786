/*
 * Stand-in for text range constants: START, the first offset of a text.
 */
package unnamed;

public final class TextRangeUtils {
    public static final int START = 0;

    private TextRangeUtils() {
    }
}

/*
 * Stand-in for the Compose text range constants: Zero is the empty range at offset 0.
 */
package unnamed;

public final class TextRangeInfo {
    public static final int Zero = 0;

    private TextRangeInfo() {
    }
}

/*
 * Stand-in for a text offset mapping: an offset in the original text to the shown text.
 */
package unnamed;

public interface OffsetTranslator {
    int toTransformed(int offset);
}

/*
 * Stand-in for a text field's offset mapping between the original and the shown text.
 */
package unnamed;

public interface OffsetMap {
    int originalToTransformed(int offset);
}

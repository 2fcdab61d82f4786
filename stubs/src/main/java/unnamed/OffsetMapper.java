/*
 * Stand-in for the Compose OffsetMapping: maps text offsets from the original to the transformed text.
 */
package unnamed;

public interface OffsetMapper {
    int originalToTransformed(int offset);
}

/*
 * Stand-in for a Compose UI modifier node that knows its measured size, packed as two ints
 * (width in the high 32 bits, height in the low 32).
 */
package unnamed;

public class SizedNode extends NodeEntry {
    public long size;
}

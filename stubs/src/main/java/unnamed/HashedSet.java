/*
 * Stand-in for the androidx.collection MutableScatterSet layout: elements in slots and one metadata
 * byte per slot (below 0x80 when the slot is full), eight bytes to a long, with a closing sentinel group.
 */
package unnamed;

public final class HashedSet {
    public Object[] elements;
    public long[] metadata;

    /** A set holding the items in slots 0, 1, ... (at most 7 * groups). */
    public HashedSet(Object[] items) {
        int groups = items.length / 8 + 1;
        elements = new Object[groups * 8];
        metadata = new long[groups + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        for (int i = 0; i < items.length; i++) {
            elements[i] = items[i];
            metadata[i >> 3] &= ~(0x80L << ((i & 7) * 8));
        }
        metadata[groups] = 0xff80808080808080L;
    }
}

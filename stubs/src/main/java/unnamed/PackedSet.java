/*
 * Stand-in for the AndroidX scatter set's storage: elements holds the slots and metadata one byte
 * per slot, eight to a long (slot i in byte i % 8 of metadata[i / 8]). A byte below 0x80 marks a
 * full slot, 0x80 an empty one, and 0xff the end sentinel after the last slot; one more long of
 * empty bytes follows the last group.
 */
package unnamed;

public class PackedSet {
    static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;

    /** Storage for capacity slots (0, or 8 * n - 1), all empty. */
    PackedSet(int capacity) {
        int groups = (capacity + 1) / 8;
        elements = new Object[capacity];
        metadata = new long[groups + 1];
        java.util.Arrays.fill(metadata, EMPTY_GROUP);
        metadata[capacity >> 3] |= 0xffL << ((capacity & 7) << 3);
    }

    /** Whether slot index holds an element. */
    final boolean isFull(int index) {
        return (metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) < 0x80L;
    }
}

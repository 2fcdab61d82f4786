/*
 * Stand-in for AndroidX's SparseArrayCompat as a navigation graph holds its destinations: values
 * by position in elements; a removed slot holds AwaitUtil.REMOVED and marks the list modified,
 * and the next size() compacts those slots away.
 */
package unnamed;

public final class ElementList {
    public Object[] elements = new Object[0];
    /** How many slots of elements are in use (removed ones included until compacted). */
    public int count;
    /** Set when a slot was removed; size() then compacts. */
    public boolean modified;

    /** The number of values, after dropping removed slots. */
    public int size() {
        if (modified) {
            int kept = 0;
            for (int i = 0; i < count; i++) {
                Object value = elements[i];
                if (value != AwaitUtil.REMOVED) {
                    elements[kept++] = value;
                }
            }
            for (int i = kept; i < count; i++) {
                elements[i] = null;
            }
            count = kept;
            modified = false;
        }
        return count;
    }

    /** The value at position index (0 until size()). */
    public Object get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + count);
        }
        return elements[index];
    }
}

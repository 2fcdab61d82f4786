/*
 * Stand-in for the Compose runtime's MutableVector of modifier nodes: an array that grows as
 * nodes are added; size is the number in use.
 */
package unnamed;

import java.util.Arrays;

public final class ResponderArray {
    public int size;
    public NodeEntry[] content;

    public ResponderArray(int size, NodeEntry[] content) {
        this.size = size;
        this.content = content;
    }

    public void add(NodeEntry entry) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = entry;
    }

    /** Removes and returns the node at index, shifting the later ones down. */
    public NodeEntry removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        NodeEntry removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    /** Removes and returns the last node. */
    public NodeEntry removeLast() {
        NodeEntry last = content[--size];
        content[size] = null;
        return last;
    }
}

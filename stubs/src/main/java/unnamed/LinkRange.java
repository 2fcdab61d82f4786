/*
 * Stand-in for the Compose annotated string builder's range: an annotation over [start, end) of
 * the text. While building, end may still be open (Integer.MIN_VALUE, its default under bit 4 of
 * mask); toRange closes it at the given end and gives the finished range.
 */
package unnamed;

public final class LinkRange {
    public final Object item;
    public final int start;
    public int end;

    public LinkRange(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
    }

    public LinkRange toRange(int defaultEnd) {
        int endIndex = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (endIndex == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new LinkRange(item, start, endIndex, 0);
    }

    @Override
    public String toString() {
        return item + "[" + start + ", " + end + ')';
    }
}

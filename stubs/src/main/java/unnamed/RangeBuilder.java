/*
 * Stand-in for CameraX's frame rate range builder: add takes the rates, isValid says whether any
 * was added, and build spans the lowest to the highest (-1 to -1 for none).
 */
package unnamed;

public final class RangeBuilder {
    private int min = Integer.MAX_VALUE;
    private int max = Integer.MIN_VALUE;
    private boolean any;

    public void add(int value) {
        min = Math.min(min, value);
        max = Math.max(max, value);
        any = true;
    }

    public boolean isValid() {
        return any;
    }

    public SelectionState build() {
        return new SelectionState(any ? new SelectionState.Span(min, max) : new SelectionState.Span(-1, -1));
    }
}

/*
 * Stand-in for the bringIntoView check: whether bounds already lie inside the node's viewport.
 */
package unnamed;

public final class ScrollIntoViewNode {
    private ScrollIntoViewNode() {
    }

    public static boolean isInView(ScrollViewNode node, Bounds bounds, long offset, long size, int defaultsMask) {
        Bounds view = node.viewport;
        return bounds.left >= view.left && bounds.top >= view.top && bounds.right <= view.right && bounds.bottom <= view.bottom;
    }
}

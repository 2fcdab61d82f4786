/*
 * Stand-in for the Compose ScrollableNode: its direction flag and scrolling logic.
 */
package unnamed;

public final class ScrollNode {
    public final boolean reverseDirection;
    public final ScrollLogic scrollLogic;

    public ScrollNode(boolean reverseDirection, ScrollLogic scrollLogic) {
        this.reverseDirection = reverseDirection;
        this.scrollLogic = scrollLogic;
    }
}

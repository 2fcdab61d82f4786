/*
 * Stand-in for the bringIntoView responder node: the scrolling container's node it asks.
 */
package unnamed;

public final class ScrollHostNode {
    public final ScrollViewNode viewNode;
    public boolean attached = true;

    public ScrollHostNode(ScrollViewNode viewNode) {
        this.viewNode = viewNode;
    }
}

/*
 * Stand-in for a laid-out Compose UI element (a semantics or focus node) as the traversal orderings
 * see it: its bounds.
 */
package unnamed;

public interface LayoutItem {
    Rect getBounds();
}

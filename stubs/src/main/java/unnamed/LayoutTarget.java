/*
 * Stand-in for the layout coordinates of something to bring into view: its bounds in the
 * scrolling container, or null when it is not placed.
 */
package unnamed;

public interface LayoutTarget {
    Bounds bounds();
}

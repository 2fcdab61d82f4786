/*
 * Stand-in for the look of a scroll container (scrollbar and fling behaviour); the node keeps it.
 */
package unnamed;

public final class ScrollAppearance {
}

/*
 * Stand-in for the Compose alignment of children along the horizontal axis (in a column).
 */
package unnamed;

public interface HorizontalAlignment {
}

/*
 * Stand-in for the Compose alignment of children along the vertical axis (in a row).
 */
package unnamed;

public interface VerticalAlignment {
}

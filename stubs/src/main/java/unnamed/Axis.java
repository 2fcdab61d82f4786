/*
 * Stand-in for the Compose Orientation: the axis a node moves along.
 */
package unnamed;

public enum Axis {
    Vertical,
    Horizontal
}

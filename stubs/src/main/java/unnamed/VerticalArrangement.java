/*
 * Stand-in for the Compose arrangement of children along the vertical axis (in a column).
 */
package unnamed;

public interface VerticalArrangement {
}

/*
 * A position that LayoutBounds holds.
 */
package unnamed;

public interface Position {
}

/*
 * Stand-in for the Compose padding values that a scaffold hands its content; the scaffold's
 * padding LayoutElement is one.
 */
package unnamed;

public interface RowScope extends RowContext {
}

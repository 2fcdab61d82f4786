/*
 * Stand-in for the Compose GraphicsLayer that a draw context may draw into.
 */
package unnamed;

public final class DrawLayer {
}

/*
 * Stand-in for Compose UI's LayoutCoordinates of the parent that a hit path dispatches under.
 */
package unnamed;

public interface DispatchScope {
}

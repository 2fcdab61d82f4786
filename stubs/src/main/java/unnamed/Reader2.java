/*
 * Stand-in for Navigation's NavBackStackEntry, the entry a destination's content is shown for.
 */
package unnamed;

public interface Reader2 {
}

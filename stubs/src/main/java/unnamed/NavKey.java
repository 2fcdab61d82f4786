/*
 * Stand-in for the key that a navigation target is registered under.
 */
package unnamed;

public final class NavKey {
}

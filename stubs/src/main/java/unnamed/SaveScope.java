/*
 * Stand-in for the Compose saver scope that a saver runs in.
 */
package unnamed;

public interface SaveScope {
}

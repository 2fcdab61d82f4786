/*
 * Stand-in for Compose foundation's ScrollScope: what a scroll block scrolls through while it
 * holds the scroll controller's mutex.
 */
package unnamed;

public interface ScrollReceiver {
}

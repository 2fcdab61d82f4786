/*
 * Stand-in for the Compose lazy layout prefetch scheduler: it runs prefetch requests.
 */
package unnamed;

public interface ViewOwner {
    void schedule(Runnable request);
}

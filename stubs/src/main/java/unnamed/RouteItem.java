/*
 * Stand-in for the Compose lazy layout prefetch state: the scheduler that runs its prefetch
 * requests, attached while the lazy layout is composed.
 */
package unnamed;

public final class RouteItem {
    public volatile ViewOwner scheduler;
}

/*
 * Stand-in for the event a Compose LifecycleEventEffect waits for.
 */
package unnamed;

public final class LifecycleTarget {
    public final LifecycleEvent event;

    public LifecycleTarget(LifecycleEvent event) {
        this.event = event;
    }
}

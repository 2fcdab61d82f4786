/*
 * Stand-in for the event a Compose LifecycleEventEffect waits for.
 */
package unnamed;

public final class LifecycleTarget {
    public final am2 event;

    public LifecycleTarget(am2 event) {
        this.event = event;
    }
}

/*
 * Stand-in for Compose foundation's tap detector: observe waits in a pointer input scope for taps
 * and hands each to onTap. No pointer events arrive in the stand-in, so it ends at once without a tap.
 */
package unnamed;

public final class TaskObservers {
    private TaskObservers() {
    }

    public static void observe(TaskTarget scope, Action onTap) {
    }
}

/*
 * The value a suspending call returns when it suspended instead of finishing (CoroutineState's
 * marker under the name some state machines read it by).
 */
package unnamed;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}

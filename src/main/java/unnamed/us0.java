/*
 * The coroutine intrinsics under their obfuscated name: COROUTINE_SUSPENDED is the value a
 * suspending call returns when it suspended instead of finishing (same object as CoroutineState's).
 */
package unnamed;

public final class us0 {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;

    private us0() {
    }
}

/*
 * State flow factory: b creates a MutableStateFlow (y74) holding the initial value.
 */
package unnamed;

public final class pb {
    public static y74 b(Object initial) {
        return new y74(initial);
    }

    /** Suspends for ms milliseconds (kotlinx delay); the suspend marker while it waits. */
    public static Object i(long ms, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(ms, continuation);
    }
}

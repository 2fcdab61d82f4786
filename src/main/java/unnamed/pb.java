/*
 * State flow factory: b creates a MutableStateFlow (ObservableStateFlow) holding the initial value.
 */
package unnamed;

public final class pb {
    public static ObservableStateFlow b(Object initial) {
        return new ObservableStateFlow(initial);
    }

    /** Suspends for ms milliseconds (kotlinx delay); the suspend marker while it waits. */
    public static Object i(long ms, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(ms, continuation);
    }
}

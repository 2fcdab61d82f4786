/*
 * kotlin.coroutines.intrinsics helpers under this name: intercepted.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class IntrinsicsJvm {
    private IntrinsicsJvm() {
    }

    /** The continuation wrapped by its context's dispatcher, so resuming it goes through that dispatcher. */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}

/*
 * The dispatcher for blocking work (kotlinx Dispatchers.IO); run does one blocking job on it from a
 * state machine and hands back its result.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private IoDispatcher() {
    }

    /**
     * Runs work on the IO dispatcher: returns the suspend marker and resumes continuation with its
     * result, or with the exception it threw (checked ones unchanged).
     */
    public static Object run(Callable<?> work, Continuation continuation) {
        Function2<Object, Continuation, Object> block = (scope, inner) -> {
            try {
                return work.call();
            } catch (Exception e) {
                throw IoDispatcher.<RuntimeException>sneaky(e);
            }
        };
        return BuildersKt.withContext(instance, (Function2) block, continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

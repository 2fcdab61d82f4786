/*
 * Builds a coroutine scope from a holder's context by adding a fresh job and a handler element
 * that wraps a ScopeCallback on this object. It also keeps a serial wrapper around the given
 * executor and a thread-local.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorScope {
    public final CoroutineScopeHolder source;
    public final SerialExecutor dispatcher;
    public final ThreadLocal threadLocal;
    public final ScopeCallback handler;
    public final CoroutineScopeHolder scope;

    public ExecutorScope(CoroutineScopeHolder coroutineScopeHolder, Executor executor, HandlerElement handlerElement) {
        // getClass rejects a null executor before anything is built.
        executor.getClass();
        this.source = coroutineScopeHolder;
        new Handler(Looper.getMainLooper());
        SerialExecutor serialExecutor = new SerialExecutor(executor);
        this.dispatcher = serialExecutor;
        this.threadLocal = new ThreadLocal();
        this.handler = new ScopeCallback(this, (byte) 1);
        HandlerElement handlerElement2 = new HandlerElement(this.handler);
        // The handler is created first because the element built from it becomes part of this
        // scope's context, together with the new job.
        this.scope = Coroutines.createCoroutineScope(coroutineScopeHolder.getCoroutineContext().plus(JobFactory.newJob()).plus(handlerElement2));
    }
}

/*
 * Flow helpers. catchErrors collects a flow into a collector and gives back the error the flow
 * ended with (kotlinx's catchImpl): null when it completed, the Throwable when the upstream failed;
 * an error thrown by the downstream collector, or the collecting job's own cancellation, is rethrown.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class CommonOps {
    private CommonOps() {
    }

    /** A request body: the JSON object of the (name, value) pairs in order (BodyBuilder.of). */
    public static kotlinx.serialization.json.JsonObject mapOf(Pair[] pairs) {
        return BodyBuilder.of(pairs).kotlinx();
    }

    /** Returns the upstream's error or null, or the suspend marker and resumes continuation with it. */
    public static Object catchErrors(DataFlow flow, DataCollector downstream, Continuation<Object> continuation) {
        Catching catching = new Catching(downstream, continuation);
        try {
            if (flow.collect(catching, catching) == CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED;
            }
            return null;
        } catch (Throwable e) {
            return catching.upstreamError(e);
        }
    }

    /** Throws e unchanged (also a checked one). */
    static RuntimeException rethrow(Throwable e) {
        ResultKt.throwOnFailure(ResultKt.createFailure(e));
        return new IllegalStateException(e);
    }

    /**
     * Stands between the flow and downstream, noting what downstream throws, and is the continuation
     * the flow's collect finishes into.
     */
    private static final class Catching implements DataCollector, Continuation<Object> {
        private final DataCollector downstream;
        private final Continuation<Object> continuation;
        private Throwable fromDownstream;

        Catching(DataCollector downstream, Continuation<Object> continuation) {
            this.downstream = downstream;
            this.continuation = continuation;
        }

        @Override
        public Object emit(Object value, Continuation<? super Unit> emitter) {
            try {
                return downstream.emit(value, new Noting(emitter));
            } catch (Throwable e) {
                fromDownstream = e;
                throw rethrow(e);
            }
        }

        /** The error the upstream ended with; downstream's own errors and cancellation are rethrown. */
        Throwable upstreamError(Throwable e) {
            if (e == fromDownstream) {
                throw rethrow(e);
            }
            Job job = continuation.getContext().get(Job.Key);
            if (e instanceof CancellationException && job != null && job.isCancelled()) {
                throw rethrow(e);
            }
            return e;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome = null;
            if (result instanceof Result.Failure) {
                try {
                    outcome = upstreamError(((Result.Failure) result).exception);
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
            }
            continuation.resumeWith(outcome);
        }

        /** Passes a downstream emission's outcome back to the emitter, noting a failure first. */
        private final class Noting implements Continuation<Object> {
            private final Continuation<? super Unit> emitter;

            Noting(Continuation<? super Unit> emitter) {
                this.emitter = emitter;
            }

            @Override
            public CoroutineContext getContext() {
                return emitter.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    fromDownstream = ((Result.Failure) result).exception;
                }
                emitter.resumeWith(result);
            }
        }
    }
}

/*
 * Thrown by a collector to stop the collection it belongs to early (kotlinx's AbortFlowException);
 * owner is that collector, so an abort thrown for another collection can be told apart.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbort extends CancellationException {
    public final transient Object owner;

    public FlowAbort(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Thrown on every early stop as control flow, so no stack trace is taken.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

/*
 * The job of a block that only scopes work inside its parent coroutine (as coroutineScope does).
 * parentHandle links it to the parent job; flow context checks read it through UnsafeAccess at
 * TaskOffsets.PARENT_HANDLE to look past scoping jobs.
 */
package unnamed;

public class ScopedJob implements CoroutineJob {
    volatile ParentHandle parentHandle;

    public ScopedJob(CoroutineJob parent) {
        this.parentHandle = parent != null ? () -> parent : null;
    }

    /** The state of this job, a child of the parent job, made on first use. */
    private Job state;

    private synchronized Job state() {
        if (state == null) {
            ParentHandle handle = parentHandle;
            state = new Job(handle != null ? handle.getParent() : null);
        }
        return state;
    }

    @Override
    public boolean isActive() {
        return state().isActive();
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        state().cancel(cause);
    }

    @Override
    public java.util.concurrent.CancellationException getCancellationException() {
        return state().getCancellationException();
    }

    @Override
    public Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Action handler) {
        return state().invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }
}

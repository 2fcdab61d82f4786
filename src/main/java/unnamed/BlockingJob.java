/*
 * Lets a blocking call be interrupted when the coroutine job around it is cancelled (kotlinx's
 * runInterruptible): registered as the job's cancelling handler, it interrupts the calling thread
 * while the call runs; release ends that and clears an interrupt that came too late to matter.
 * state: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingJob implements Function1<Throwable, Unit> {
    public static final int WORKING = 0;
    public static final int FINISHED = 1;
    public static final int INTERRUPTING = 2;
    public static final int INTERRUPTED = 3;
    /** Where state lies in an instance, for Unsafe's volatile reads and compare-and-swap. */
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BlockingJob.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int state;
    /** The thread that makes the blocking call: the one that created this job. */
    public final Thread target = Thread.currentThread();
    /** The registration with the job around the call; release disposes it. */
    public DisposableHandle parentHandle;

    public static void fail(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The surrounding job is being cancelled: interrupts the call if it is still working. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, WORKING, INTERRUPTING)) {
                    target.interrupt();
                    state = INTERRUPTED;
                    return Unit.INSTANCE;
                }
            } else if (current == FINISHED || current == INTERRUPTING || current == INTERRUPTED) {
                return Unit.INSTANCE;
            } else {
                fail(current);
            }
        }
    }

    /** The call has ended: no interrupt may come any more, and one that came is cleared. */
    public void release() {
        DisposableHandle handle = parentHandle;
        if (handle != null) {
            handle.dispose();
        }
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, WORKING, FINISHED)) {
                    return;
                }
            } else if (current == INTERRUPTED) {
                Thread.interrupted();
                return;
            } else if (current != INTERRUPTING) {
                fail(current);
            }
        }
    }
}

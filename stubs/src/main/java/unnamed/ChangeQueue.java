/*
 * Stand-in for the Compose state observer's queue of applied changes: pending holds a set of
 * changed states or a list of such sets; a run posted to dispatcher hands them all to onChanged.
 */
package unnamed;

import android.os.Handler;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ChangeQueue {
    public final AtomicReference pending = new AtomicReference();
    public final Handler dispatcher;
    private final Action onChanged;
    private final AtomicBoolean posted = new AtomicBoolean();

    public ChangeQueue(Handler dispatcher, Action onChanged) {
        this.dispatcher = dispatcher;
        this.onChanged = onChanged;
    }

    /** True when no run is posted yet; the caller then posts one. */
    public boolean claimDispatch() {
        return posted.compareAndSet(false, true);
    }

    /** Hands every queued set of changed states to onChanged, in order. */
    public void sendNotifications() {
        posted.set(false);
        Object queued;
        while ((queued = pending.getAndSet(null)) != null) {
            if (queued instanceof Set) {
                onChanged.invoke(queued);
            } else {
                for (Object set : (List) queued) {
                    onChanged.invoke(set);
                }
            }
        }
    }
}

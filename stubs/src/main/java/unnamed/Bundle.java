/*
 * Stand-in for a camera-pipe command over several keys (KeyWrappers), owned by the request handle
 * whose id it carries; a pruned Bundle cancels its handle.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class Bundle extends Item {
    public final Handle handle;
    public final List keys;

    public Bundle(Handle handle, List keys) {
        this.handle = handle;
        this.keys = keys;
    }

    @Override
    public String toString() {
        return "Bundle(" + handle.id + ", " + keys + ")";
    }

    /** The request a Bundle belongs to: its id, and whether it was cancelled (and why). */
    public static final class Handle {
        public final String id;
        public boolean cancelled;
        public CancellationException cause;

        public Handle(String id) {
            this.id = id;
        }

        public void cancel(CancellationException cause) {
            this.cancelled = true;
            this.cause = cause;
        }
    }
}

/*
 * Stand-in for the flags of Compose UI's global snapshot manager: started is set by the first
 * composition in the process, sent while a write signal waits in the channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SnapshotStartFlag {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final AtomicBoolean sent = new AtomicBoolean(false);
}

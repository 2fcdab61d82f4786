/*
 * Stand-in for Compose foundation's default scrollable state: isScrolling is true while a scroll
 * block runs, mutex lets one scroll block run at a time, and controllerScope is the ScrollReceiver
 * the blocks scroll with.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ScrollController {
    public final SnapshotState<Boolean> isScrolling = new SnapshotState<>(false);
    public final Mutex mutex = MutexKt.Mutex(false);
    public final ScrollReceiver controllerScope;

    public ScrollController(ScrollReceiver controllerScope) {
        this.controllerScope = controllerScope;
    }
}

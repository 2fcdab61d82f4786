/*
 * Stand-in for Compose UI's AndroidUiDispatcher.Main: the main-looper dispatcher, made on first use.
 */
package unnamed;

import android.os.Looper;

public final class UiDispatchers {
    public static final Lazy main = new SynchronizedLazy(() -> new DispatchContext(Looper.getMainLooper()));
}

/*
 * Stand-in for Compose UI's Android UI dispatcher: it runs coroutine work on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchContext extends CoroutineDispatcher {
    public final Handler handler;

    public DispatchContext(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}

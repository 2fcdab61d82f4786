/*
 * A handler that a cancellable continuation calls when it is cancelled (kotlinx's CancelHandler):
 * invoke takes the cause. The kind says what it does: cancel a future, call a user handler, or
 * dispose a handle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class CancelHandler {
    public final Object handle;
    public final byte kind;

    public CancelHandler(Object handle, byte b) {
        this.kind = b;
        this.handle = handle;
    }

    public void invoke(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                return;
            case 1:
                ((Function1) this.handle).invoke(cause);
                return;
            default:
                ((DisposableHandle) this.handle).dispose();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.handle) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) this.handle).getClass().getSimpleName() + "@" + NullableSerializers.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) this.handle) + "]";
        }
    }
}

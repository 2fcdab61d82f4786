package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandler implements ld0 {
    public final Object handle;
    public final byte kind;

    public CancelHandler(Object handle, byte b) {
        this.kind = b;
        this.handle = handle;
    }

    @Override
    public void b(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                return;
            case 1:
                ((ho1) this.handle).k(cause);
                return;
            default:
                ((b21) this.handle).dispose();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.handle) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((ho1) this.handle).getClass().getSimpleName() + "@" + ov0.v(this) + "]";
            default:
                return "DisposeOnCancel[" + ((b21) this.handle) + "]";
        }
    }
}

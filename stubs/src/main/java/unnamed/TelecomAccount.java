/*
 * Stand-in for the AndroidX core-telecom CallsManager: the platform telecom manager and the phone
 * account handle of this app's package, which the caller registers, and the calls the telecom
 * system holds for it (added by AddCallTask, removed once disconnected).
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TelecomAccount {
    public final Context context;
    public final TelecomManager telecomManager;
    public final List<TelecomConnection> calls = new CopyOnWriteArrayList<>();

    public TelecomAccount(Context context) {
        this.context = context;
        this.telecomManager = context.getSystemService(TelecomManager.class);
    }

    public PhoneAccountHandle getHandle() {
        return new PhoneAccountHandle(new ComponentName(context, TelecomNames.CONNECTION_SERVICE_CLASS), TelecomNames.NAME);
    }
}

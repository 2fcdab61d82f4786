/*
 * Base for binder proxies: keeps the remote IBinder and the key that identifies its interface.
 */
package unnamed;

import android.os.IBinder;

public abstract class ProxyBase {
    public final IBinder binder;
    public final String identityKey;

    public ProxyBase(IBinder binder, String identityKey) {
        this.binder = binder;
        this.identityKey = identityKey;
    }
}

/*
 * Wraps an IBinder and an identity key, passing both unchanged to ProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends ProxyBase {

    public BinderProxy(IBinder binder, String identityKey) {
        super(binder, identityKey);
    }
}

/*
 * Stand-in for Play services' IAccountAccessor proxy: an account accessor in another process,
 * reached through its binder. Two proxies of the same binder are the same accessor.
 */
package unnamed;

import android.os.IBinder;

public final class AccountAccessorProxy implements AccountAccessorInterface {
    private final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountAccessorProxy && ((AccountAccessorProxy) other).remote == remote;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(remote);
    }
}

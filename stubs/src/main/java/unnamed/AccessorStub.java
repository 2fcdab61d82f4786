/*
 * Stand-in for Play services' IAccountAccessor.Stub: the in-process side of an account accessor
 * binder; it registers itself so queryLocalInterface on its binder returns it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class AccessorStub extends Binder implements AccountAccessorInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";
    /** The transaction code of the accessor's one call (getAccount). */
    public static final int stubCode = 2;

    protected AccessorStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

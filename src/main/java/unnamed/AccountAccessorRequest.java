/*
 * A parcelable request holding a version code, an optional account-accessor binder, an account and
 * two flags. writeToParcel writes each value as a numbered field behind a header, and the CREATOR
 * reads instances back. Equality compares the accounts and the accessor interfaces resolved from
 * each side's binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorRequest extends ParcelableBase {
    /**
     * The reader the platform uses to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AccountAccessorRequest> CREATOR = new SafeParcelCreator((byte) 17);
    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final AccountInfo account;
    public final boolean forceResolve;
    public final boolean saveDefaultAccount;

    public AccountAccessorRequest(int i, IBinder accountAccessorBinder, AccountInfo account, boolean z, boolean z2) {
        this.versionCode = i;
        this.accountAccessorBinder = accountAccessorBinder;
        this.account = account;
        this.forceResolve = z;
        this.saveDefaultAccount = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument is rejected before the identity check.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorRequest accountAccessorRequest)) {
            return false;
        }
        // this.account must be non-null here, or the call throws.
        if (!this.account.equals(accountAccessorRequest.account)) {
            return false;
        }
        AccountAccessorInterface otherAccessor = null;
        IBinder binder = this.accountAccessorBinder;
        AccountAccessorInterface accessor;
        if (binder == null) {
            accessor = null;
        } else {
            int stubCode = AccessorStub.stubCode;
            // queryLocalInterface returns the in-process implementation when the binder is local;
            // otherwise the binder is wrapped in a new proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            accessor = local instanceof AccountAccessorInterface ? (AccountAccessorInterface) local : new AccountAccessorProxy(binder);
        }
        IBinder otherBinder = accountAccessorRequest.accountAccessorBinder;
        if (otherBinder != null) {
            int stubCode = AccessorStub.stubCode;
            IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            otherAccessor = local instanceof AccountAccessorInterface ? (AccountAccessorInterface) local : new AccountAccessorProxy(otherBinder);
        }
        // Two requests with null binders both compare null accessors here.
        return EqualityUtils.areEqual(accessor, otherAccessor);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start position is kept so finishHeader can go back and record the total length of
        // everything written.
        int headerStart = ParcelWriter.beginHeader(out, 20293);
        // Field 1 is the version code, written as a 4-byte int behind its header.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.versionCode);
        IBinder iBinder = this.accountAccessorBinder;
        // Field 2 is written only for a non-null binder, so a missing field stands for no
        // accessor.
        if (iBinder != null) {
            int binderStart = ParcelWriter.beginHeader(out, 2);
            out.writeStrongBinder(iBinder);
            ParcelWriter.finishHeader(out, binderStart);
        }
        // Field 3 holds the account parcelable.
        ParcelWriter.writeParcelable(out, 3, this.account, flags);
        ParcelWriter.writeHeader(out, 4, 4);
        // Fields 4 and 5 store the booleans as the ints 1 or 0.
        out.writeInt(this.forceResolve ? 1 : 0);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.saveDefaultAccount ? 1 : 0);
        ParcelWriter.finishHeader(out, headerStart);
    }
}

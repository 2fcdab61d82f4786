/*
 * Stand-in for Play services' IAccountAccessor: the interface of a binder that gives out an account.
 */
package unnamed;

import android.os.IInterface;

public interface AccountAccessorInterface extends IInterface {
}

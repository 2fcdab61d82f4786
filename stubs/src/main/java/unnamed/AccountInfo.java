/*
 * Stand-in for the account that Play services' requests carry: an Android account (name and type)
 * that is parcelable and compares by its name and type.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;

public final class AccountInfo extends Account {
    public AccountInfo(String name, String type) {
        super(name, type);
    }

    /** Reads an account written by writeToParcel. */
    public AccountInfo(Parcel in) {
        super(in);
    }
}

/*
 * Stand-in for Play services' AbstractSafeParcelable: the base of parcelables written as numbered
 * fields (ParcelWriter); they carry no file descriptors.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Base of the Parcelables written as numbered fields; none of them has special contents.
 */
package unnamed;

import android.os.Parcelable;

public abstract class d1 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

/*
 * The parcelable type that bundle reads ask for: any Parcelable value stored under a key.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}

/*
 * Stand-in for the store Firebase keeps identity values in: the private shared preferences file
 * of the given name. d is the lock that guards reads and writes of all such stores.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {
    public static final Object d = new Object();
    public final SharedPreferences prefs;

    public PrefStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

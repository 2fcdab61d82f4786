/*
 * What a diagnostics task needs of the app around it: the Android context (for its strings and
 * services).
 */
package unnamed;

import android.content.Context;

public interface AppEnv {
    Context getContext();
}

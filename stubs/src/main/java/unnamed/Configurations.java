/*
 * Stand-in for the AndroidX configuration helpers: the current configuration of a context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class Configurations {
    private Configurations() {
    }

    public static Configuration fromContext(Context context) {
        return context.getResources().getConfiguration();
    }
}

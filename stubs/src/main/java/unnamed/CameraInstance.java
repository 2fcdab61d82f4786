/*
 * Stand-in for the CameraX camera instance of a context: initialize takes its configuration
 * (null for the default) and marks it ready.
 */
package unnamed;

import android.content.Context;

public final class CameraInstance {
    public final Context context;
    public Object config;
    public boolean initialized;
    /** The lens this camera was bound with (null before binding). */
    public LensSelector lens;

    public CameraInstance(Context context, Object config) {
        this.context = context;
        this.config = config;
    }

    public CameraInstance initialize(Object config) {
        if (config != null) {
            this.config = config;
        }
        initialized = true;
        return this;
    }
}

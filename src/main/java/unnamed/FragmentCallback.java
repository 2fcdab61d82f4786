/*
 * A lifecycle callback driven by CallbackFragment: restored from saved state on create, marked
 * started and refreshed on start, refreshed on resume, and stopped on stop.
 */
package unnamed;

import android.os.Bundle;

public abstract class FragmentCallback {
    /** True between the host's onStart and onStop. */
    public boolean started;

    /** Restores state from the bundle saved under this callback's key, or null when there is none. */
    public abstract void restore(Bundle saved);

    /** Brings the callback up to date while the host is visible. */
    public abstract void refresh();

    public void stop() {
        this.started = false;
    }
}

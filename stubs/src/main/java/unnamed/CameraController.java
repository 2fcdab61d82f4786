/*
 * Stand-in for the CameraX camera-pipe 3A controller of one camera: its session (null when the
 * camera is not active), the requested AE mode, AWB flag, exposure override and target, the
 * sequence of the current request, and the results waiting for it. Fields under lock are read and
 * written only while holding it.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CameraController {
    /** The camera's own metadata. */
    public static final class Info {
        public final CameraCharacteristicsWrapper characteristics;

        public Info(CameraCharacteristicsWrapper characteristics) {
            this.characteristics = characteristics;
        }
    }

    public final Object lock = new Object();
    public final Info cameraInfo;
    public volatile CameraSessionImpl session;
    public int aeMode = 1;
    public boolean awb = true;
    public Integer exposure;
    public int target = 1;
    public long activeSequence;
    public final List pendingResults = new ArrayList();
    public volatile Exception lastError;

    public CameraController(Info cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /** The AE mode a request asks for: an exposure override wins, else aeMode; awb does not change it. */
    public int computeMode(int aeMode, boolean awb, Integer exposure) {
        return exposure != null ? exposure : aeMode;
    }

    /** A new target was set: it starts a new request sequence, so requests of the old one are dropped. */
    public void applyTarget() {
        synchronized (lock) {
            activeSequence++;
        }
    }

    /** The controller could not do its work: the error is kept and logged. */
    public void fail(Exception error) {
        lastError = error;
        Log.w("CXCP", "3A update failed", error);
    }
}

/*
 * Stand-in for CameraX's camera presence source: while monitoring, it passes each new list of
 * available cameras on; queryCameras starts a fresh query of the camera list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Job;

public abstract class CameraPresenceSource {
    /** True between start and stop of monitoring. */
    public final AtomicBoolean monitoring = new AtomicBoolean();

    /** Publishes the current camera list, or the error (cameras empty) that a query hit. */
    public abstract void onCamerasChanged(List<?> cameras, Throwable error);

    /** Starts a job that reads the camera list and publishes it through onCamerasChanged. */
    public abstract Job queryCameras();
}

/*
 * Stand-in for the CameraX camera-pipe camera presence source: the system camera manager it asks,
 * and the outcome of the last refresh (the cameras found, or the error with a null list).
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.List;

public final class CameraPresenter {
    public final CameraManager cameraManager;
    public volatile List cameras;
    public volatile Exception error;

    public CameraPresenter(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void onCamerasLoaded(List cameras, Exception error) {
        this.cameras = cameras;
        this.error = error;
    }
}

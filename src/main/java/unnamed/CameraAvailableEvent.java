/*
 * Event that carries a camera id; toString formats the id through CameraIds.describe instead of
 * printing it raw.
 */
package unnamed;

public final class CameraAvailableEvent extends CameraEvent {
    public final String cameraId;

    public CameraAvailableEvent(String string) {
        this.cameraId = string;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=" + CameraIds.describe(this.cameraId) + ")";
    }
}

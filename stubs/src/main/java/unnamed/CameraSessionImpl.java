/*
 * Stand-in for the CameraX camera-pipe capture session: start submits the 3A parameters as the
 * repeating request (kept in parameters) and gives a result that completes once it is submitted,
 * which in the stand-in is at once.
 */
package unnamed;

import java.util.Map;

public final class CameraSessionImpl {
    public volatile Map parameters;

    public PendingResult start(Map parameters, MeteringMode metering, CaptureFlags flags) {
        this.parameters = parameters;
        PendingResult result = new PendingResult();
        result.complete(parameters);
        return result;
    }
}

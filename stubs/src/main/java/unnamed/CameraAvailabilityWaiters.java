/*
 * Stand-in for CameraX camera-pipe's wait for a camera to become available: waiters holds the waiters
 * (CompletableDeferreds), each completed with Unit once the camera is available.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CameraAvailabilityWaiters {
    public final List<Object> waiters = new ArrayList<>();
}

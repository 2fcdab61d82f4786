/*
 * Stand-in for the CameraX camera-pipe presence callback: gets the refreshed camera list, or the
 * error that stopped the refresh.
 */
package unnamed;

import java.util.List;

public interface CameraListCallback {
    void onResult(List cameras);

    void onError(Exception error);
}

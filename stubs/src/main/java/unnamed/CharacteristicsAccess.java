/*
 * Stand-in for CameraX's CameraCharacteristicsCompat: reads one camera characteristic (null when
 * the camera does not report it).
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsAccess extends CharacteristicsSource {
    Object get(CameraCharacteristics.Key<?> key);
}

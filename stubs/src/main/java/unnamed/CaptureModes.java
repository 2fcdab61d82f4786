/*
 * Stand-in for the CameraX camera-pipe 3A mode helpers: the sets of modes a camera offers, and pick,
 * which keeps a wanted AE mode the camera offers and falls back to plain auto exposure (1, ON)
 * when it does not, or to the first mode offered when ON is missing too.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CaptureModes {
    private CaptureModes() {
    }

    public static Integer pick(CameraCharacteristicsWrapper characteristics, int aeMode) {
        Set<Integer> offered = asSet(characteristics.aeModes);
        if (offered.contains(aeMode)) {
            return aeMode;
        }
        if (offered.contains(1) || offered.isEmpty()) {
            return 1;
        }
        return offered.iterator().next();
    }

    public static Set<Integer> supportedAfModes(CameraCharacteristicsWrapper characteristics) {
        return asSet(characteristics.afModes);
    }

    public static Set<Integer> supportedAwbModes(CameraCharacteristicsWrapper characteristics) {
        return asSet(characteristics.awbModes);
    }

    private static Set<Integer> asSet(int[] modes) {
        LinkedHashSet<Integer> set = new LinkedHashSet<>();
        if (modes != null) {
            for (int mode : modes) {
                set.add(mode);
            }
        }
        return set;
    }
}

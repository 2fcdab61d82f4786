/*
 * Stand-in for CameraX's DynamicRangeConversions: the camera2 DynamicRangeProfiles constant of
 * each profile mapped to its DynamicRange.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Built once at class load into a read-only map; the eight Dolby Vision constants share two
 * instances, one per bit depth, and any other constant gives null.
 */
public final class DynamicRangeMap {
    public static final Map<Long, DynamicRangeProfile> profiles;

    static {
        Map<Long, DynamicRangeProfile> map = new HashMap<>();
        DynamicRangeProfile dolby10 = new DynamicRangeProfile(DynamicRangeProfile.ENCODING_DOLBY_VISION, 10);
        DynamicRangeProfile dolby8 = new DynamicRangeProfile(DynamicRangeProfile.ENCODING_DOLBY_VISION, 8);
        map.put(DynamicRangeProfiles.STANDARD, new DynamicRangeProfile(DynamicRangeProfile.ENCODING_SDR, 8));
        map.put(DynamicRangeProfiles.HLG10, new DynamicRangeProfile(DynamicRangeProfile.ENCODING_HLG, 10));
        map.put(DynamicRangeProfiles.HDR10, new DynamicRangeProfile(DynamicRangeProfile.ENCODING_HDR10, 10));
        map.put(DynamicRangeProfiles.HDR10_PLUS, new DynamicRangeProfile(DynamicRangeProfile.ENCODING_HDR10_PLUS, 10));
        map.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM, dolby10);
        map.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO, dolby10);
        map.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF, dolby10);
        map.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF_PO, dolby10);
        map.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM, dolby8);
        map.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM_PO, dolby8);
        map.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF, dolby8);
        map.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF_PO, dolby8);
        profiles = Collections.unmodifiableMap(map);
    }

    private DynamicRangeMap() {
    }
}

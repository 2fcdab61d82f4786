/*
 * Stand-in for CameraX's TagBundle: the tags attached to a camera frame when it was captured.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ImagePlane {
    private final Map<String, Object> tags;

    public ImagePlane(Map<String, Object> tags) {
        this.tags = Collections.unmodifiableMap(tags);
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}

/*
 * Stand-in for building a CameraX use case config: a read-only copy of the builder's options.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static Map<Object, Object> buildConfig(ConfigBuilder2 builder) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(builder.options));
    }
}

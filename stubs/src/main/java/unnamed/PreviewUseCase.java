/*
 * Stand-in for the CameraX preview use case config: its options.
 */
package unnamed;

import java.util.Map;

public final class PreviewUseCase implements UseCase {
    public final Map<Object, Object> config;

    public PreviewUseCase(Map<Object, Object> config) {
        this.config = config;
    }
}

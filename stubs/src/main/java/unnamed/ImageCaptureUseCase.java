/*
 * Stand-in for the CameraX image capture use case config: its options.
 */
package unnamed;

import java.util.Map;

public final class ImageCaptureUseCase implements UseCase {
    public final Map<Object, Object> config;

    public ImageCaptureUseCase(Map<Object, Object> config) {
        this.config = config;
    }
}

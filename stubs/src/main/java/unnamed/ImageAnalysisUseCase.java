/*
 * Stand-in for the CameraX image analysis use case config: its options; OPTION_STRATEGY is the
 * backpressure strategy (0 keeps only the latest frame).
 */
package unnamed;

import java.util.Map;

public final class ImageAnalysisUseCase {
    public static final Object OPTION_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";
    public final Map<Object, Object> config;

    public ImageAnalysisUseCase(Map<Object, Object> config) {
        this.config = config;
    }
}

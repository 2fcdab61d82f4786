/*
 * Stand-in for CameraX's UseCaseConfig: the built configuration of a use case;
 * OPTION_CAPTURE_TYPE holds which kind of capture (CaptureType) it is for.
 */
package unnamed;

public interface UseCase {
    ConfigOption OPTION_CAPTURE_TYPE = new ConfigOption("camerax.core.useCase.captureType", CaptureType.class, null);
}

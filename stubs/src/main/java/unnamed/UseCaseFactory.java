/*
 * Stand-in for CameraX's use case config builder: the options it fills, and the use case config
 * built from them.
 */
package unnamed;

public interface UseCaseFactory {
    ConfigBuilder2 getConfigBuilder();

    UseCase createUseCase();
}

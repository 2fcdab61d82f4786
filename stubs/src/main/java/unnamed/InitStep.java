/*
 * Stand-in for the CameraX step that initialises a camera instance with the configuration it is given.
 */
package unnamed;

public final class InitStep implements Action {
    public final CameraInstance camera;
    public final byte kind;

    public InitStep(CameraInstance camera, byte kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        return camera.initialize(config);
    }
}

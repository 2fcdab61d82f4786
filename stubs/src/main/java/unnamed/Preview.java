/*
 * Stand-in for the CameraX Preview: its config, the surface rotation, the surface provider that
 * shows its frames, and the camera it is bound to (null while unbound).
 */
package unnamed;

import android.view.Surface;

public final class Preview {
    public static final int DEFAULT_ROTATION = Surface.ROTATION_0;
    public final PreviewUseCase useCase;
    public int surfaceRotation;
    public Action surfaceProvider;
    public CameraInstance camera;

    public Preview(PreviewUseCase useCase) {
        this.useCase = useCase;
    }

    public void setSurfaceProvider(Action surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}

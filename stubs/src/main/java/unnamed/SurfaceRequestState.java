/*
 * Stand-in for a CameraX surface request: camera asks for a Surface to draw into. provideSurface
 * hands one over with the executor and callback that hear the result; a request takes one
 * surface, and a second one is answered at once with SURFACE_ALREADY_PROVIDED.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceRequestState {
    public static final String SURFACE_ALREADY_PROVIDED = "SURFACE_ALREADY_PROVIDED";

    public final Camera camera;
    public Surface surface;
    public Executor executor;
    public Action onResult;

    public SurfaceRequestState(Camera camera) {
        this.camera = camera;
    }

    public void provideSurface(Surface surface, Executor executor, Action onResult) {
        synchronized (this) {
            if (this.surface == null) {
                this.surface = surface;
                this.executor = executor;
                this.onResult = onResult;
                return;
            }
        }
        executor.execute(() -> onResult.invoke(SURFACE_ALREADY_PROVIDED));
    }

    /** The camera behind a request, as far as the code asks: whether it can deliver YUV frames. */
    public static final class Camera {
        public final boolean yuvSupported;

        public Camera(boolean yuvSupported) {
            this.yuvSupported = yuvSupported;
        }

        public boolean isYuvSupported() {
            return yuvSupported;
        }
    }
}

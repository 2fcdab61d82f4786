/*
 * Ends a camera binding when its effect leaves the screen: frames stop (captures false), the
 * analyzer is detached and unbound with the preview, and the analysis executor is shut down.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraResult implements Disposable {
    public final AtomicBoolean captures;
    public final AnalysisBinder analysis;
    public final TransformFuture cameraFuture;
    public final LifecycleOwner owner;
    public final ExecutorService executor;
    public final Preview preview;

    public CameraResult(AtomicBoolean captures, AnalysisBinder analysis, TransformFuture cameraFuture, LifecycleOwner owner,
            ExecutorService executor, Preview preview) {
        this.captures = captures;
        this.analysis = analysis;
        this.cameraFuture = cameraFuture;
        this.owner = owner;
        this.executor = executor;
        this.preview = preview;
    }

    @Override
    public void dispose() {
        captures.set(false);
        synchronized (analysis.lock) {
            if (analysis.stage != null) {
                analysis.stage.state.mIsAttached = false;
                analysis.stage.setListener(null, null);
            }
            analysis.stage = null;
            analysis.listener = null;
            analysis.executor = null;
        }
        preview.camera = null;
        preview.setSurfaceProvider(null);
        executor.shutdown();
    }
}

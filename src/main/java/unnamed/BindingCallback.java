/*
 * Binds the camera once its future completes (on the main thread): the preview and the analyzer go
 * to the camera with the wanted lens, cameraState gets the camera and captures turns true. A failed
 * future binds nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BindingCallback implements Runnable {
    public final AtomicBoolean captures;
    public final LifecycleOwner owner;
    public final TransformFuture cameraFuture;
    public final LensSelector lens;
    public final Preview preview;
    public final AnalysisBinder analysis;
    public final MutableState cameraState;

    public BindingCallback(AtomicBoolean captures, LifecycleOwner owner, TransformFuture cameraFuture, LensSelector lens,
            Preview preview, AnalysisBinder analysis, MutableState cameraState) {
        this.captures = captures;
        this.owner = owner;
        this.cameraFuture = cameraFuture;
        this.lens = lens;
        this.preview = preview;
        this.analysis = analysis;
        this.cameraState = cameraState;
    }

    @Override
    public void run() {
        if (cameraFuture.failure != null || !(cameraFuture.value instanceof CameraInstance)) {
            return;
        }
        CameraInstance camera = (CameraInstance) cameraFuture.value;
        camera.lens = lens;
        preview.camera = camera;
        ImageAnalyzerStage stage = new ImageAnalyzerStage();
        synchronized (analysis.lock) {
            analysis.stage = stage;
            if (analysis.listener != null) {
                stage.setListener(analysis.executor, new VideoSink(analysis.listener, (byte) 8));
            }
        }
        cameraState.setValue(camera);
        captures.set(true);
    }
}

/*
 * Stand-in for the CameraX analysis stage of a bound camera (ImageAnalysisAbstractAnalyzer): each
 * frame the camera device (CameraDevice, from the stage's making until it is detached) delivers
 * runs one analysis pass (ImageAnalysisTask) on the listener's
 * executor, which hands the frame to the analyzer (dropped while none is set). Detaching, as
 * unbinding does, fails a pass still waiting on the executor.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.Executor;

public final class ImageAnalyzerStage {
    public final AnalyzerState state = new AnalyzerState();
    private Executor executor;
    private ImageAnalysisAnalyzer analyzer;

    public ImageAnalyzerStage() {
        CameraDevice.stream(this);
    }

    public synchronized void setListener(Executor executor, ImageAnalysisAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** A frame from the camera device. */
    public void analyze(ImageProxy frame) {
        Executor e;
        ImageAnalysisAnalyzer a;
        synchronized (this) {
            e = executor;
            a = analyzer;
        }
        if (e != null && a != null) {
            e.execute(new ImageAnalysisTask(state, frame, new Matrix(), frame, new Rect(), a, new DeferredCompleter()));
        }
    }
}

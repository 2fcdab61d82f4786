/*
 * Stand-in for the CameraX analysis stage of a bound camera: each frame goes to the listener on
 * its executor (dropped while none is set).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImageAnalyzerStage {
    private Executor executor;
    private Action listener;

    public synchronized void setListener(Executor executor, Action listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void analyze(Object frame) {
        Executor e;
        Action l;
        synchronized (this) {
            e = executor;
            l = listener;
        }
        if (e != null && l != null) {
            e.execute(() -> l.invoke(frame));
        }
    }
}

/*
 * Stand-in for the CameraX ImageAnalysis: under lock, the stage of the bound camera (null while
 * unbound), the analyzer listener with its executor, and the active state (1 once an analyzer is
 * set); notifyStateChanged runs the state observers.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AnalysisBinder {
    public final ImageAnalysisUseCase useCase;
    public final Object lock = new Object();
    public ImageAnalyzerStage stage;
    public Object listener;
    public Executor executor;
    public int activeState;
    public final List<Runnable> stateObservers = new CopyOnWriteArrayList<>();

    public AnalysisBinder(ImageAnalysisUseCase useCase) {
        this.useCase = useCase;
    }

    public void notifyStateChanged() {
        for (Runnable observer : stateObservers) {
            observer.run();
        }
    }
}

/*
 * Stand-in for the Compose activity predictive back handler that a back callback reports to: a
 * gesture starts, its progress events go to pipeline while one is set, and it completes (running
 * onBack) or is cancelled.
 */
package unnamed;

public class BackGestureHandler {
    public final ActionCallback onBack;
    public Pipeline pipeline;
    public boolean inProgress;

    public BackGestureHandler(ActionCallback onBack) {
        this.onBack = onBack;
    }

    public void start() {
        inProgress = true;
    }

    public void complete() {
        inProgress = false;
        onBack.invoke();
    }

    public void cancel() {
        inProgress = false;
    }
}

/*
 * Stand-in for a CameraX camera-pipe result that completes later: complete stores the value once,
 * and every listener runs once it is complete (at once when added after that).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PendingResult {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    public Object value;

    public void complete(Object value) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public void addListener(Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    public synchronized boolean isDone() {
        return done;
    }
}

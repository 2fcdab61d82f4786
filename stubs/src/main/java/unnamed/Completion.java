/*
 * Stand-in for the CameraX camera-pipe completion listeners, chosen by kind. Kind 19: once the
 * 3A request of controller has been submitted, each of its pending results (copied when the
 * request started) completes.
 */
package unnamed;

import java.util.List;

public final class Completion implements Runnable {
    public final List pendingResults;
    public final CameraController controller;
    public final byte kind;

    public Completion(List pendingResults, CameraController controller, byte kind) {
        this.pendingResults = pendingResults;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 19) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        for (Object result : pendingResults) {
            ((PendingResult) result).complete(null);
        }
    }
}

/*
 * Stand-in for Firebase Messaging's work runnables, by kind. Kind 22: gets the push token of the
 * instance and completes the source with it, or with the exception that failed it.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class DispatchRunnable implements Runnable {
    public final FirebaseMessaging instance;
    public final TaskSource source;
    public final byte kind;

    public DispatchRunnable(FirebaseMessaging instance, TaskSource source, byte kind) {
        this.instance = instance;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 22) {
            throw new IllegalStateException("Unknown runnable kind " + kind);
        }
        try {
            source.setResult(instance.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}

/*
 * A click on a remote action of a text classification (kind 9): sends the action's pending intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

public final class RemoteActionLambda implements ActionCallback {
    public final RemoteAction action;
    public final byte kind;

    public RemoteActionLambda(RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 9) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
            // the target is gone: nothing to open
        }
        return UnitValue.INSTANCE;
    }
}

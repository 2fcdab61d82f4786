/*
 * The window effect of the call screen (kind 12), run with the disposable effect scope: while the
 * screen shows, the view keeps the display on and the activity shows over the lock screen and turns
 * the screen on; disposing the result undoes this.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class WindowFlagsEffect implements ValueFunction {
    public final View view;
    public final Activity activity;
    public final byte kind;

    public WindowFlagsEffect(View view, Activity activity, byte kind) {
        this.view = view;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 12) {
            throw new IllegalStateException("Unknown window effect kind " + kind);
        }
        view.setKeepScreenOn(true);
        if (activity != null) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        }
        return (Disposable) () -> {
            view.setKeepScreenOn(false);
            if (activity != null) {
                activity.setShowWhenLocked(false);
                activity.setTurnScreenOn(false);
            }
        };
    }
}

/*
 * Listens to MainActivity: kind 0 is told of picture-in-picture mode changes and recomputes
 * whether the call is shown.
 */
package unnamed;

import rs.belsania.dozvon.MainActivity;

public final class ActivityListener implements Action {
    public final MainActivity activity;
    public final byte kind;

    public ActivityListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object isInPictureInPictureMode) {
        activity.updateShownState();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Listener that claims every double tap by returning true from onDoubleTap; other gestures keep
 * SimpleOnGestureListener's default behaviour.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final TapOwner owner;

    public DoubleTapListener(TapOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        motionEvent.getClass();
        motionEvent.getX();
        motionEvent.getY();
        return true;
    }
}

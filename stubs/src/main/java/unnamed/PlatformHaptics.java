/*
 * Stand-in for Compose UI's PlatformHapticFeedback: plays feedback through the view; types are
 * Android's HapticFeedbackConstants (9 is TEXT_HANDLE_MOVE).
 */
package unnamed;

import android.view.View;

public final class PlatformHaptics implements Haptics {
    public final View view;

    public PlatformHaptics(View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        view.performHapticFeedback(type);
    }
}

/*
 * Stand-in for the CameraX preview view: the surface provider that a Preview shows frames on.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    /** Receives the surface requests of the preview bound to this view. */
    public final Action surfaceProvider = request -> {
        lastRequest = request;
        return kotlin.Unit.INSTANCE;
    };
    public Object lastRequest;

    public PreviewView(Context context) {
        super(context);
    }

    public Action getSurfaceProvider() {
        return surfaceProvider;
    }
}

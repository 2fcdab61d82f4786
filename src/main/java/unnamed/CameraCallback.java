/*
 * A callback bound to an owner; kind says what for. Kind 11 is the app services an
 * ActiveSessionHolder (owner) gives its group call, which the call engine only keeps. Kind 12 tells
 * whether the device of the owner (a Context) has any camera. Kind 27 is the effect of a prompt card
 * on its host view (the owner): while it shows, the screen stays on; the Runnable returned undoes it.
 */
package unnamed;

public final class CameraCallback implements CallServices, ActionCallback, Action {
    public final Object owner;
    public final byte kind;

    public CameraCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 12) {
            throw new IllegalStateException("Unknown camera callback kind " + kind);
        }
        return ((android.content.Context) owner).getPackageManager()
                .hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY);
    }

    /** Runs the effect of kind 27 (the argument is unused) and returns its undo. */
    @Override
    public Object invoke(Object unused) {
        if (kind != 27) {
            throw new IllegalStateException("Unknown camera callback kind " + kind);
        }
        android.view.View view = (android.view.View) owner;
        view.setKeepScreenOn(true);
        return (Runnable) () -> view.setKeepScreenOn(false);
    }
}

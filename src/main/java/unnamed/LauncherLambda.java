/*
 * Click handlers that start an activity launcher, picked by kind: 1 opens the gallery to pick an
 * image, 2 opens the camera to take a picture.
 */
package unnamed;

public final class LauncherLambda implements BooleanPredicate {
    public final ResultLauncher launcher;
    public final byte kind;

    public LauncherLambda(ResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        switch (kind) {
            case 1:
                launcher.launch("image/*");
                break;
            case 2:
                launcher.launch(null);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}

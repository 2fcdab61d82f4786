/*
 * Restart block of ComposeScreens.VerticalSpacer: runs it again with the same inset and masks.
 */
package unnamed;

public final class VerticalSpacerScope implements Screen {
    public final int startInset;
    public final int changed;
    public final int defaults;

    public VerticalSpacerScope(int startInset, int changed, int defaults) {
        this.startInset = startInset;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeScreens.VerticalSpacer(startInset, (Composer) composer, ComposerFlags.changedBits(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

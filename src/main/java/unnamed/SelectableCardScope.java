/*
 * Restart block of ComposeScreens.SelectableCard: runs it again with the same arguments and masks.
 */
package unnamed;

/**
 * Keeps one ComposeScreens.SelectableCard call's arguments and masks; invoke repeats that call
 * with the given composer, ignores its second argument and returns Unit.
 */
public final class SelectableCardScope implements Screen {
    public final boolean selected;
    public final Action onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public SelectableCardScope(boolean selected, Action onClick, boolean enabled, int changed, int defaults) {
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Sets the changed mask's lowest bit before ComposerFlags.changedBits; defaults goes
        // unchanged.
        ComposeScreens.SelectableCard(selected, onClick, enabled, (Composer) composer, ComposerFlags.changedBits(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

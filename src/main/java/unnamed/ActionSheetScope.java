/*
 * Restart block of ComposeScreens.ActionSheet: runs it again with the same arguments and masks.
 */
package unnamed;

/**
 * Stores one ActionSheet call's arguments with its changed flags and defaults mask. invoke ignores
 * the changed argument it receives and rebuilds the flags from the stored value each time.
 */
public final class ActionSheetScope implements Screen {
    public final String title;
    public final BooleanPredicate onDismiss;
    public final boolean dismissible;
    public final Screen headerContent;
    public final boolean dimmed;
    public final SelectionHandleModel actions;
    public final int changed;
    public final int defaults;

    public ActionSheetScope(String title, BooleanPredicate onDismiss, boolean dismissible, Screen headerContent, boolean dimmed,
            SelectionHandleModel actions, int changed, int defaults) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.headerContent = headerContent;
        this.dimmed = dimmed;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set before the flags go through ComposerFlags.changedBits, and defaults is
        // passed as stored. For example, stored changed 4 reaches changedBits as 5. The field
        // keeps 4, so repeated restarts all start from the same flags.
        ComposeScreens.ActionSheet(title, onDismiss, dismissible, headerContent, dimmed, actions, (Composer) composer,
                ComposerFlags.changedBits(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Restart block of ComposeScreens.ConfirmDialog: runs it again with the same arguments and masks.
 */
package unnamed;

/**
 * Keeps every argument and both masks of one ComposeScreens.ConfirmDialog call, so the same dialog
 * can be composed again later with no caller to supply them.
 */
public final class ConfirmDialogScope implements Screen {
    public final String title;
    public final String body;
    public final String confirmText;
    public final BooleanPredicate onDismiss;
    public final BooleanPredicate onConfirm;
    public final Screen extraContent;
    public final int changed;
    public final int defaults;

    public ConfirmDialogScope(String title, String body, String confirmText, BooleanPredicate onDismiss, BooleanPredicate onConfirm,
            Screen extraContent, int changed, int defaults) {
        this.title = title;
        this.body = body;
        this.confirmText = confirmText;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.extraContent = extraContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed mask goes through ComposerFlags.changedBits with its lowest bit
        // forced on, and defaults is passed as stored. The changedArg handed to invoke is ignored.
        ComposeScreens.ConfirmDialog(title, body, confirmText, onDismiss, onConfirm, extraContent, (Composer) composer,
                ComposerFlags.changedBits(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

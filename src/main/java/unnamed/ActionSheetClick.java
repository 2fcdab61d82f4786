/*
 * Click handlers without arguments, merged into one class; kind 2 is the action sheet's dismiss
 * request, which closes the sheet through onDismiss when the sheet is dismissible.
 */
package unnamed;

public final class ActionSheetClick implements BooleanPredicate {
    public final boolean dismissible;
    public final BooleanPredicate onDismiss;
    public final byte kind;

    public ActionSheetClick(boolean dismissible, BooleanPredicate onDismiss, byte kind) {
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown click kind " + kind);
        }
        if (dismissible) {
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * What happens when the answer to the pop-up permission request comes back (kind 1): the view
 * model keeps whether calls may be shown as pop-ups.
 */
package unnamed;

public final class PopupResultHandler implements ValueFunction {
    public final SessionRepository viewModel;
    public final byte kind;

    public PopupResultHandler(SessionRepository viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** granted: whether the permission was given. */
    @Override
    public Object invoke(Object granted) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown pop-up result kind " + kind);
        }
        viewModel.popupAllowed.setValue(granted);
        return kotlin.Unit.INSTANCE;
    }
}

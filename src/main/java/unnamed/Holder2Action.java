/*
 * A callback on the settings' SessionRepository picked by kind; kind 8 (the only one) confirms
 * the pending verification.
 */
package unnamed;

public final class Holder2Action implements ActionCallback {
    public final SessionRepository viewModel;
    public final byte kind;

    public Holder2Action(SessionRepository viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        viewModel.confirmVerification();
        return UnitResult.INSTANCE;
    }
}

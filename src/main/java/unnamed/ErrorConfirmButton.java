/*
 * The confirm button of the error alert: tapping OK dismisses the error.
 */
package unnamed;

public final class ErrorConfirmButton implements Screen {
    public final SessionRepository viewModel;

    public ErrorConfirmButton(SessionRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object first, Object changed) {
        Composer composer = (Composer) first;
        ComposeHelpers.button(composer, () -> {
            viewModel.dismissError();
            return UnitValue.INSTANCE;
        }, true, StringResources.string(android.R.string.ok, composer));
        return UnitValue.INSTANCE;
    }
}

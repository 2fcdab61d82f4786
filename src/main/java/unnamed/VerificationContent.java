/*
 * Composable bodies of the session dialogs, merged into one class; kind 13 is the verification
 * dialog's body: what is being verified, a spinner while the check runs, and the prompt to confirm
 * or cancel it.
 */
package unnamed;

public final class VerificationContent implements Screen {
    public final SessionRepository viewModel;
    public final StateHolder uiState;
    public final byte kind;

    public VerificationContent(SessionRepository viewModel, StateHolder uiState, byte kind) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object changed) {
        Composer composer = (Composer) first;
        switch (kind) {
            case 13: {
                CallScreenState state = (CallScreenState) uiState.getValue();
                if (state.verification != null) {
                    Texts.text(state.verification, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                }
                if (state.verifying) {
                    ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                }
                // Then the prompt with its confirm and cancel buttons (DiagnosticsContent case 2).
                new DiagnosticsContent(state, viewModel, (byte) 2).invoke(ColumnScopeImpl.INSTANCE, composer, 0);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

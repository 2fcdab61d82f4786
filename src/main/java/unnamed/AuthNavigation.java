/*
 * The navigation graph builder of the app's NavHost (kind 14), over the repository, the navigation
 * controller and the UI state: the app's whole graph, which DispatchLambda kind 14 adds (the
 * sign-in routes "login", "register" and "reset", and the signed-in ones).
 */
package unnamed;

public final class AuthNavigation implements Action {
    public final SessionRepository repository;
    public final NavState navigator;
    public final StateHolder uiState;
    public final byte kind;

    public AuthNavigation(SessionRepository repository, NavState navigator, StateHolder uiState, byte kind) {
        this.repository = repository;
        this.navigator = navigator;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        if (kind != 14) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // The calls' registry comes with the calls (null until then).
        return new DispatchLambda(new AppController(repository, null), (NavigatorController) navigator, (UiState) uiState, (byte) 14)
                .transform(builder);
    }
}

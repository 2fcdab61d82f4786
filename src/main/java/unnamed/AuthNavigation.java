/*
 * The navigation graph builder of the app's NavHost (kind 14): it adds the sign-in routes
 * "login", "register" and "reset", each showing RouteScreenLambda over the repository, the
 * navigation controller and the UI state.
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
        NavGraphScope graph = (NavGraphScope) builder;
        for (String route : new String[]{"login", "register", "reset"}) {
            RouteScreenLambda screen = new RouteScreenLambda(route, repository, navigator, uiState);
            NavRoutes.addScreen(graph, route, new ComposableBlock(-1068411123, true, screen));
        }
        return UnitValue.INSTANCE;
    }
}

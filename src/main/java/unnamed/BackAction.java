/*
 * Small app callbacks without arguments merged into one class; kind 9 is the top bar's back
 * action: it goes back one screen in the navigation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackAction implements Function0 {
    public final SessionRepository viewModel;
    public final AnalyticsSink navigation;
    public final StateHolder uiState;
    public final byte kind;

    public BackAction(SessionRepository viewModel, AnalyticsSink navigation, StateHolder uiState, byte kind) {
        this.viewModel = viewModel;
        this.navigation = navigation;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                navigation.onBack();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

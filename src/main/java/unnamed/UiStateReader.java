/*
 * The repository's uiState as the Kotlin tasks read it: a state flow typed as the CallScreenState
 * the screens show (state, and the same flow as stateFlow).
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class UiStateReader {
    public final StateFlow<CallScreenState> state;
    public final StateFlow<CallScreenState> stateFlow;

    @SuppressWarnings("unchecked")
    public UiStateReader(StateFlow<?> uiState) {
        this.state = (StateFlow<CallScreenState>) uiState;
        this.stateFlow = this.state;
    }
}

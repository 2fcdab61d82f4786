/*
 * Click handlers that change a Boolean state; kind picks how: 21 flips it (the menu button opens
 * or closes the menu), 22 sets it to false (dismissing the menu closes it).
 */
package unnamed;

import kotlin.Unit;

public final class StateToggle implements BooleanPredicate {
    public final ObservableState state;
    public final byte kind;

    public StateToggle(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        switch (kind) {
            case 21:
                state.setValue(!((Boolean) state.getValue()));
                break;
            case 22:
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

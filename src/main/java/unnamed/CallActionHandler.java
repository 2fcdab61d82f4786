/*
 * Actions on one call from the call dialog, picked by kind: 2 opens the call's screen.
 */
package unnamed;

public final class CallActionHandler implements BooleanPredicate {
    public final SessionRepository viewModel;
    public final Call call;
    public final byte kind;

    public CallActionHandler(SessionRepository viewModel, Call call, byte kind) {
        this.viewModel = viewModel;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown call action kind " + kind);
        }
        viewModel.focus(call.id);
        return kotlin.Unit.INSTANCE;
    }
}

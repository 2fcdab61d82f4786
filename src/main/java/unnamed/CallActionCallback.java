/*
 * A no-argument callback whose tag picks the action: flip the event hub's enabled state from the
 * call's active flag, open the call by id, or hand the call id to debugState.
 */
package unnamed;

public final class CallActionCallback implements ActionCallback {
    public final byte tag;
    public final SessionRepository viewModel;
    public final Call state;

    public CallActionCallback(SessionRepository viewModel, Call state, byte tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.instance;
        Call call = state;
        SessionRepository repository = viewModel;
        switch (tag) {
            case 0:
                // Enabled becomes the opposite of call.active; this case needs a non-null call.
                repository.eventHub.setEnabled(!call.cameraOn);
                return unit;
            case 1:
                repository.eventHub.open(call.id);
                return unit;
            case 2: {
                String id = call.id;
                repository.getClass();
                ValueStore debugState = repository.debugState;
                debugState.getClass();
                debugState.compareAndSet(null, id);
                return unit;
            }
            default:
                // Unlike case 0, a null call is tolerated here. It counts as inactive, so
                // setEnabled(true) is called.
                repository.eventHub.setEnabled(!(call != null && call.cameraOn));
                return unit;
        }
    }
}

/*
 * Section bodies over one state, picked by kind: 0 a text field for the name to show, 9 the state's
 * value as text, 12 the sign-out row (tapping it sets the state to true, to ask for the confirmation that the
 * settings screen then shows).
 */
package unnamed;

public final class StateContentLambda implements ContentLambda2 {
    public final MutableState state;
    public final byte kind;

    public StateContentLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0:
                TextField.outlined((String) state.getValue(), value -> {
                    state.setValue(value);
                    return UnitValue.INSTANCE;
                }, StringResources.string(2131690628, c), false, null, c); // auth_name
                break;
            case 9: {
                Object value = state.getValue();
                Texts.text(value != null ? value.toString() : "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, c, 0, 0, 0);
                break;
            }
            case 12:
                ComposeHelpers.button(c, () -> {
                    state.setValue(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                }, true, StringResources.string(2131691429, c)); // settings_sign_out
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}

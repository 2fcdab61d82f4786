/*
 * Input sections, picked by kind: 1 the text field for the reset code, whose text is kept in the
 * input state; the account state and keyboard controller are kept for the form's submit.
 */
package unnamed;

public final class InputFieldLambda implements ContentLambda2 {
    public final InputController controller;
    public final MutableState account;
    public final MutableState input;
    public final byte kind;

    public InputFieldLambda(InputController controller, MutableState account, MutableState input, byte kind) {
        this.controller = controller;
        this.account = account;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Composer c = (Composer) composer;
        TextField.outlined((String) input.getValue(), value -> {
            input.setValue(value);
            return UnitValue.INSTANCE;
        }, StringResources.string(2131690630, c), false, null, c); // auth_reset_code
        return UnitValue.INSTANCE;
    }
}

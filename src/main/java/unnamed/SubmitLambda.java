/*
 * A one-field section of the sign-up and reset forms, picked by kind: a text field over the
 * captured state. 1: the username, 2: the name to show, 3: the code from the reset SMS.
 * As a submit button's click handler (hasActiveItem): 9 asks the repository to register with the
 * name, password and name to show, 10 hides the keyboard and asks for a password reset with the code.
 */
package unnamed;

public final class SubmitLambda implements ContentLambda2, BooleanPredicate {
    public final Object first;
    public final byte kind;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SubmitLambda(Object first, byte kind) {
        this(first, null, null, null, kind);
    }

    public SubmitLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object hasActiveItem() {
        SessionRepository repository = (SessionRepository) first;
        switch (kind) {
            case 9: {
                String name = (String) ((ReadableState) second).getValue();
                String password = (String) ((ReadableState) third).getValue();
                String shownName = (String) ((ReadableState) fourth).getValue();
                repository.submitAuth("register", new AuthForm(name, null, password, shownName, null, null, null));
                break;
            }
            case 10: {
                ((InputController) second).hide();
                String account = (String) ((ReadableState) third).getValue();
                String code = (String) ((ReadableState) fourth).getValue();
                repository.submitAuth("reset_password", new AuthForm(account, null, null, null, null, null, code));
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int label;
        switch (kind) {
            case 1:
                label = 2131690629; // auth_username
                break;
            case 2:
                label = 2131690628; // auth_name
                break;
            case 3:
                label = 2131690630; // auth_reset_code
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        MutableValue field = (MutableValue) first;
        Composer c = (Composer) composer;
        TextField.outlined((String) field.getValue(), value -> {
            field.setValue(value);
            return UnitValue.INSTANCE;
        }, StringResources.string(label, c), false, null, c);
        return UnitValue.INSTANCE;
    }
}

/*
 * The button of the sign-up and reset forms (kind 0). In register mode the password must be typed
 * twice alike: when the two differ, passwordsDiffer becomes true and nothing is sent. Otherwise
 * passwordsDiffer is cleared and the repository gets the form: "register" signs up, "reset" resets
 * the password ("reset_password"), any other mode goes as it is.
 */
package unnamed;

public final class FormLambda implements BooleanPredicate {
    public final String mode;
    public final SessionRepository repository;
    public final AuthForm form;
    public final MutableValue password;
    public final MutableValue passwordRepeat;
    public final MutableValue passwordsDiffer;
    public final byte kind;

    public FormLambda(String mode, SessionRepository repository, AuthForm form, MutableValue password, MutableValue passwordRepeat,
            MutableValue passwordsDiffer, byte kind) {
        this.mode = mode;
        this.repository = repository;
        this.form = form;
        this.password = password;
        this.passwordRepeat = passwordRepeat;
        this.passwordsDiffer = passwordsDiffer;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        if ("register".equals(mode) && !password.getValue().equals(passwordRepeat.getValue())) {
            passwordsDiffer.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        }
        passwordsDiffer.setValue(Boolean.FALSE);
        repository.submitAuth("reset".equals(mode) ? "reset_password" : mode, form);
        return UnitValue.INSTANCE;
    }
}

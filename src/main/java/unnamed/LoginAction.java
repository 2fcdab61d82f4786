/*
 * A tap handler of the sign-in forms, picked by kind. 6: the sign-in button asks the repository
 * to sign in with the form.
 */
package unnamed;

public final class LoginAction implements BooleanPredicate {
    public final SessionRepository repository;
    public final AuthForm form;
    public final byte kind;

    public LoginAction(SessionRepository repository, AuthForm form, byte kind) {
        this.repository = repository;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 6) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        repository.login(form);
        return UnitValue.INSTANCE;
    }
}

/*
 * An account action ("login", "register", "reset_password" or "change_phone") with its checked form,
 * waiting in the repository while its verification and request run.
 */
package unnamed;

public final class PendingAuth {
    public final String action;
    public final AuthForm form;

    public PendingAuth(String action, AuthForm form) {
        this.action = action;
        this.form = form;
    }
}

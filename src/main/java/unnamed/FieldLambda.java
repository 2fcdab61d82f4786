/*
 * A link row of the sign-in screen, picked by kind; tapping it hands its route to the navigation
 * callback. 0: the server settings ("connection"), 1: creating an account ("register"), 2: a
 * forgotten password ("reset").
 */
package unnamed;

public final class FieldLambda implements ContentLambda2 {
    public final Action navigate;
    public final byte kind;

    public FieldLambda(Action navigate, byte kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int label;
        String route;
        switch (kind) {
            case 0:
                label = 2131690624; // auth_server_settings
                route = "connection";
                break;
            case 1:
                label = 2131690625; // auth_create_account
                route = "register";
                break;
            case 2:
                label = 2131690626; // auth_forgot_password
                route = "reset";
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        Composer c = (Composer) composer;
        ComposeHelpers.button(c, () -> navigate.invoke(route), true, StringResources.string(label, c));
        return UnitValue.INSTANCE;
    }
}

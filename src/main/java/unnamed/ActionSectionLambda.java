/*
 * The settings screen's navigation rows, picked by kind; each shows its label and, when tapped,
 * passes its route to the captured action: 5 privacy and the password, 6 devices (sessions), 7 blocked
 * people (blocks), 8 diagnostics.
 */
package unnamed;

public final class ActionSectionLambda implements ContentLambda2 {
    public final Action onNavigate;
    public final byte kind;

    public ActionSectionLambda(Action onNavigate, byte kind) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String route;
        int label;
        switch (kind) {
            case 5:
                route = "privacy";
                label = 2131691424; // settings_privacy
                break;
            case 6:
                route = "sessions";
                label = 2131691425; // settings_devices
                break;
            case 7:
                route = "blocks";
                label = 2131691426; // settings_blocked
                break;
            case 8:
                route = "diagnostics";
                label = 2131691427; // settings_about
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        Composer c = (Composer) composer;
        ComposeHelpers.button(c, () -> onNavigate.invoke(route), true, StringResources.string(label, c));
        if (kind == 5) {
            ComposeHelpers.button(c, () -> onNavigate.invoke("password"), true, StringResources.string(rs.belsania.dozvon.R.string.settings_password, c));
        }
        return UnitValue.INSTANCE;
    }
}

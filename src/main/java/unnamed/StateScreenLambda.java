/*
 * The screens of navigation routes that use the controller and the UI state only, by kind:
 * 0 username, 1 privacy, 2 password, 3 phone, 4 sessions, 5 blocks, 6 delete, 7 invites, 8 link,
 * 9 photo, 10 person, 11 group_details, 12 profile, 13 name. Each shows its title in a column node.
 */
package unnamed;

public final class StateScreenLambda implements ContentLambda2 {
    static final String[] TITLES = {"Username", "Privacy", "Password", "Phone", "Sessions", "Blocked", "Delete account",
            "Invites", "Link", "Photo", "Person", "Group details", "Profile", "Name"};

    public final AppController controller;
    public final UiState uiState;
    public final byte kind;

    public StateScreenLambda(AppController controller, UiState uiState, byte kind) {
        this.controller = controller;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        if (kind < 0 || kind >= TITLES.length) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ScreenLambda.showTitled((Composer) composer, TITLES[kind]);
        return UnitValue.INSTANCE;
    }
}

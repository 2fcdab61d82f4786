/*
 * The screens of navigation routes that use the controller and the UI state only, by kind:
 * 0 username, 1 privacy, 2 password, 3 phone, 4 sessions, 5 blocks, 6 delete, 7 invites, 8 link,
 * 9 photo, 10 person, 11 group_details, 12 profile, 13 name. Each shows its title in a column node;
 * the phone screen changes the account's phone through the SMS code flow.
 */
package unnamed;

import java.util.Collections;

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
        if (kind == 3) {
            phone((Composer) composer);
            return UnitValue.INSTANCE;
        }
        ScreenLambda.showTitled((Composer) composer, TITLES[kind]);
        return UnitValue.INSTANCE;
    }

    /**
     * The phone change: the new number, a button that asks for its SMS code (SignUpAction's
     * "change_phone"), and once the code is sent, the code entry that confirms it.
     */
    private void phone(Composer composer) {
        SessionRepository repository = controller.repository;
        AppViewModel number = (AppViewModel) RouteScreenLambda.remember(composer, new AppViewModel(""));
        MutableValue code = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(""));
        MutableValue codeError = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        String region = RouteScreenLambda.defaultRegion();
        CallScreenState state = (CallScreenState) uiState.getValue();
        ScreenLambda.showTitled(composer, TITLES[kind]);
        // Each branch is a group of its own, so the remembered values of one never land in the other.
        if (state.challenge != null) {
            composer.startReplaceableGroup(-1412070841);
            new CallScreenLambda(state, new CodeResponse(state.challenge.codeLength, "sms", Collections.emptyList()), code, codeError,
                    repository, System::currentTimeMillis).invoke(BoxScopeImpl.INSTANCE, composer, 0);
        } else {
            composer.startReplaceableGroup(-1412070842);
            Labels.editor(number, region, null, composer, 0);
            String typed = number.current().text.toString();
            ComposeHelpers.button(composer, () -> {
                repository.submitAuth("change_phone", new AuthForm(typed, region, "", null, null, null, null));
                return UnitValue.INSTANCE;
            }, !typed.isBlank() && !state.loading, StringResources.string(rs.belsania.dozvon.R.string.phone_send_code, composer));
        }
        composer.endGroup(false);
    }

}

/*
 * The screens of navigation routes that use the controller, the navigator and the UI state,
 * by kind: 0 connection, 1 diagnostics, 2 contacts, 3 find, 4 history, 5 group_new, 6 settings.
 * Each shows its title in a column node.
 */
package unnamed;

public final class ScreenLambda implements ContentLambda2 {
    static final String[] TITLES = {"Connection", "Diagnostics", "Contacts", "Find", "History", "New group", "Settings"};

    public final AppController controller;
    public final NavigatorController navigator;
    public final UiState uiState;
    public final byte kind;

    public ScreenLambda(AppController controller, NavigatorController navigator, UiState uiState, byte kind) {
        this.controller = controller;
        this.navigator = navigator;
        this.uiState = uiState;
        this.kind = kind;
    }

    /** Runs for (back stack entry, composer, changed flags). */
    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        if (kind < 0 || kind >= TITLES.length) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        if (kind == 6) {
            settings((UiComposer) composer);
            return UnitValue.INSTANCE;
        }
        showTitled((Composer) composer, TITLES[kind]);
        return UnitValue.INSTANCE;
    }

    /** Emits a column node whose text is the title. */
    /**
     * The settings screen: SettingsScreenContent's sections, whose rows open the settings routes;
     * its first account row signs out, the second opens the account's deletion.
     */
    private void settings(UiComposer composer) {
        SessionRepository repository = controller.repository;
        oz2 valueState = (oz2) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        Action open = route -> {
            navigator.navigate((String) route, null);
            return UnitValue.INSTANCE;
        };
        ActionCallbacks rows = (which, state) -> {
            if (which == 0) {
                SessionRepositoryAuthKt.signOut(repository);
            } else {
                navigator.navigate("delete", null);
            }
        };
        Layouts.layout(composer, LayoutElement.append(Modifier.EMPTY, "verticalScroll"), new ColumnPolicy(Qualifiers.top, null),
                () -> new SettingsScreenContent(repository, (CallScreenState) uiState.getValue(), open, rows, valueState)
                        .e(ColumnScopeImpl.INSTANCE, composer, 0));
    }

    static void showTitled(Composer composer, String title) {
        Layouts.layout(composer, Modifier.EMPTY.then(ModifierChain.of(new TextElement(title))), new ColumnPolicy(Qualifiers.top, null), null);
    }
}

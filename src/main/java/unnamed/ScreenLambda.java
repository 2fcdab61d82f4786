/*
 * The screens of navigation routes that use the controller, the navigator and the UI state,
 * by kind: 0 connection, 1 diagnostics, 2 contacts, 3 find, 4 history, 5 group_new, 6 settings.
 * Each shows its title in a column node; the contacts list opens a person, the find screen looks
 * someone up, diagnostics shows the status page with the test call, history shows the call log,
 * the connection screen chooses the server.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import rs.belsania.dozvon.R;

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
        if (kind == 2) {
            contacts((Composer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 3) {
            find((Composer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 1) {
            diagnostics((Composer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 4) {
            history((UiComposer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 5) {
            groupNew((Composer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 0) {
            connection((Composer) composer);
            return UnitValue.INSTANCE;
        }
        showTitled((Composer) composer, TITLES[kind]);
        return UnitValue.INSTANCE;
    }

    /** The server settings: the server's address, which saving checks and stores; then back to where they opened. */
    private void connection(Composer composer) {
        MutableValue address = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(((CallScreenState) uiState.getValue()).baseUrl));
        showTitled(composer, TITLES[kind]);
        StateScreenLambda.field(composer, address, StringResources.string(R.string.connection_address, composer));
        ComposeHelpers.button(composer, () -> SessionRepositorySettingsKt.chooseServer(controller.repository, (String) address.getValue(), () -> {
            navigator.onBack();
            return kotlin.Unit.INSTANCE;
        }), true, StringResources.string(R.string.save, composer));
    }

    /** How many people a new group call may invite besides the caller. */
    static final int GROUP_INVITEES_MAX = 7;

    /**
     * A new group call: the contacts as a selectable member list (MemberListLambda's rows, a tap
     * chooses or drops one), then calling the chosen by voice or video, which opens the call's screen.
     */
    private void groupNew(Composer composer) {
        SessionRepository repository = controller.repository;
        MutableValue chosen = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Collections.emptyList()));
        CallScreenState state = (CallScreenState) uiState.getValue();
        showTitled(composer, TITLES[kind]);
        java.util.ArrayList<UserInfo> people = new java.util.ArrayList<>();
        java.util.Map<String, ContactInfo> byId = new java.util.LinkedHashMap<>();
        for (Object item : state.contacts) {
            ContactInfo person = (ContactInfo) item;
            if (!person.blocked && !person.deleted) {
                UserInfo member = new UserInfo(person.userId, person.displayName(), person.contactName, person.phone);
                member.handle = person.username;
                people.add(member);
                byId.put(person.userId, person);
            }
        }
        List<?> selected = (List<?>) chosen.getValue();
        composer.startReplaceableGroup(-1486317000 - people.size());
        if (people.isEmpty()) {
            showTitled(composer, StringResources.string(R.string.group_new_empty, composer));
        }
        new MemberListLambda(people, selected, GROUP_INVITEES_MAX, item -> {
            java.util.ArrayList<Object> next = new java.util.ArrayList<>((List<?>) chosen.getValue());
            String id = ((NamedItem) item).id;
            if (!next.remove(id)) {
                next.add(id);
            }
            chosen.setValue(next);
            return kotlin.Unit.INSTANCE;
        }, (byte) 0).invoke(BoxScopeImpl.INSTANCE, composer, 0);
        composer.endGroup(false);
        java.util.function.Function<Boolean, Object> call = video -> {
            java.util.ArrayList<ContactInfo> picked = new java.util.ArrayList<>();
            for (Object id : (List<?>) chosen.getValue()) {
                picked.add(byId.get(id));
            }
            if (SessionRepositoryGroupsKt.startGroupCall(repository, picked, video) != null) {
                chosen.setValue(Collections.emptyList());
            }
            return kotlin.Unit.INSTANCE;
        };
        ComposeHelpers.button(composer, () -> call.apply(false), !selected.isEmpty(), StringResources.string(R.string.person_call, composer));
        ComposeHelpers.button(composer, () -> call.apply(true), !selected.isEmpty(), StringResources.string(R.string.person_video_call, composer));
    }

    /**
     * The contacts: one row per contact, which opens the person; then the ways to find more people,
     * and the phone's contacts found on the server, each under its name in the phone.
     */
    private void contacts(Composer composer) {
        SessionRepository repository = controller.repository;
        MutableValue matched = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Collections.emptyList()));
        CallScreenState state = (CallScreenState) uiState.getValue();
        showTitled(composer, TITLES[kind]);
        ComposeHelpers.button(composer, () -> go("find"), true, StringResources.string(R.string.contacts_find, composer));
        ComposeHelpers.button(composer, () -> go("group_new"), true, StringResources.string(R.string.new_group, composer));
        ComposeHelpers.button(composer, () -> go("invites"), true, StringResources.string(R.string.contacts_invites, composer));
        ComposeHelpers.button(composer, () -> go("link"), true, StringResources.string(R.string.contacts_link, composer));
        ComposeHelpers.button(composer, () -> SessionRepositoryContactsKt.matchPhoneContacts(repository, found -> {
            matched.setValue(found);
            return kotlin.Unit.INSTANCE;
        }), true, StringResources.string(R.string.contacts_match, composer));
        // The rows change in number, so each list is a group keyed by its size.
        List<?> contacts = state.contacts;
        composer.startReplaceableGroup(-1486315000 + contacts.size());
        for (Object item : contacts) {
            ContactInfo person = (ContactInfo) item;
            ComposeHelpers.button(composer, () -> open(repository, person), true, person.displayName());
        }
        composer.endGroup(false);
        List<?> found = (List<?>) matched.getValue();
        composer.startReplaceableGroup(-1486316000 - found.size());
        for (Object item : found) {
            ContactInfo person = (ContactInfo) item;
            Object localName = repository.contactNames.get(person.userId);
            ComposeHelpers.button(composer, () -> open(repository, person), true,
                    Strings.format(R.string.contacts_matched, new Object[]{localName != null ? localName : person.phone, person.displayName()}, composer));
        }
        composer.endGroup(false);
    }

    /** The connection status, TURN, the test call and the other checks (CallScreenLambda's status page). */
    private void diagnostics(Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.localContext);
        MutableState connection = (MutableState) StateUtils.collectAsState(controller.repository.connections.state, composer);
        // The push registration's status, under the diagnostics page's names (same order).
        RegistrationState push = (RegistrationState) StateUtils.collectAsState(controller.repository.pushTracker.state, composer).getValue();
        showTitled(composer, TITLES[kind]);
        new CallScreenLambda((CallScreenState) uiState.getValue(), controller.repository, connection, route -> go((String) route), context,
                new InitialState(AppStatus.values()[push.getStatus().ordinal()], push.getRegisteredAt())).invoke(BoxScopeImpl.INSTANCE, composer, 0);
        // The TURN switch (CallComposeLambda's toggle row), starting as the first call session has it; it sets every session's useTurn.
        List<?> calls = controller.repository.sessions.calls;
        MutableValue useTurn = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(!calls.isEmpty() && ((CallSession) calls.get(0)).useTurn));
        new CallComposeLambda(controller.repository, useTurn, (byte) 3).invoke(BoxScopeImpl.INSTANCE, composer, 0);
    }

    /**
     * The call log, loaded when the screen opens: one row per call (CallScreenLambda's call-log row,
     * which opens the person or calls them back, or a group call's screen), then DiagnosticsContent's
     * "more" button while there are older calls.
     */
    private void history(UiComposer composer) {
        SessionRepository repository = controller.repository;
        boolean[] loaded = (boolean[]) RouteScreenLambda.remember(composer, new boolean[1]);
        if (!loaded[0]) {
            loaded[0] = true;
            SessionRepositorySettingsKt.loadHistory(repository, false);
        }
        List<?> calls = (List<?>) StateUtils.collectAsState(repository.history, composer).getValue();
        CallScreenState state = (CallScreenState) uiState.getValue();
        showTitled(composer, TITLES[kind]);
        composer.startReplaceableGroup(112257000 + calls.size());
        if (calls.isEmpty()) {
            showTitled(composer, StringResources.string(R.string.history_none, composer));
        }
        for (Object item : calls) {
            CallRecord record = (CallRecord) item;
            Action select = person -> open(repository, (ContactInfo) person);
            BiAction callBack = (person, video) -> {
                repository.sessions.startCall((ContactInfo) person, (Boolean) video);
                return kotlin.Unit.INSTANCE;
            };
            Callback click = info -> {
                if (record.peer != null) {
                    open(repository, record.peer);
                }
            };
            // A group call's row opens that call's screen.
            Action openGroup = call -> {
                repository.focus(((CallRecord) call).callId);
                return kotlin.Unit.INSTANCE;
            };
            new CallScreenLambda(record, openGroup, record.peer, state, callBack, select).invoke(click, composer, 0);
        }
        composer.endGroup(false);
        composer.startReplaceableGroup(repository.historyNextBefore != null ? 112258001 : 112258000);
        if (repository.historyNextBefore != null) {
            new DiagnosticsContent(state, repository, (byte) 3).invoke(new ReceiverHolder() {
            }, composer, 0);
        }
        composer.endGroup(false);
    }

    /** Looks up a phone number, username or contact link; the person found opens. */
    private void find(Composer composer) {
        SessionRepository repository = controller.repository;
        MutableValue query = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(""));
        showTitled(composer, TITLES[kind]);
        String label = StringResources.string(R.string.find_query, composer);
        String typed = (String) query.getValue();
        StateScreenLambda.field(composer, query, label);
        ComposeHelpers.button(composer, () -> SessionRepositoryContactsKt.lookup(repository, typed, () -> {
            navigator.navigate("person", null);
            return kotlin.Unit.INSTANCE;
        }), !typed.isBlank(), TITLES[kind]);
    }

    private Object open(SessionRepository repository, ContactInfo person) {
        repository.selectPerson(person);
        return go("person");
    }

    private Object go(String route) {
        navigator.navigate(route, null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The settings screen: SettingsScreenContent's sections, whose rows open the settings routes;
     * its first account row asks to sign out, as its own sign-out section does (StateContentLambda
     * kind 12 sets valueState), and the confirmation under them signs out; the second account row
     * opens the account's deletion.
     */
    private void settings(UiComposer composer) {
        SessionRepository repository = controller.repository;
        MutableState valueState = (MutableState) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        Action open = route -> {
            navigator.navigate((String) route, null);
            return UnitValue.INSTANCE;
        };
        ActionCallbacks rows = (which, state) -> {
            if (which == 0) {
                valueState.setValue(Boolean.TRUE);
            } else {
                navigator.navigate("delete", null);
            }
        };
        Layouts.layout(composer, Modifier.EMPTY, new ColumnPolicy(Qualifiers.top, null),
                () -> new SettingsScreenContent(repository, (CallScreenState) uiState.getValue(), open, rows, valueState)
                        .invoke(ColumnScopeImpl.INSTANCE, composer, 0));
        if (Boolean.TRUE.equals(valueState.getValue())) {
            ComposeHelpers.button(composer, () -> {
                valueState.setValue(Boolean.FALSE);
                SessionRepositoryAuthKt.signOut(repository);
                return UnitValue.INSTANCE;
            }, true, StringResources.string(R.string.sign_out_confirm, composer));
        }
    }

    static void showTitled(Composer composer, String title) {
        Layouts.layout(composer, Modifier.EMPTY.then(ModifierChain.of(new TextElement(title))), new ColumnPolicy(Qualifiers.top, null), null);
    }
}

/*
 * The screen of a sign-in route ("login", "register" or "reset"): it keeps the form's fields as
 * remembered state and shows AuthScreen in a column over them, with the UI state, the repository
 * and navigation to the other sign-in routes. The form (an AuthForm) is made from the fields on
 * every pass, so the buttons act on what the fields hold now. While the phone code of a sign-up
 * is awaited, the code entry (CallScreenLambda kind 0) shows instead.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class RouteScreenLambda implements ContentLambda2 {
    public final String route;
    public final SessionRepository repository;
    public final NavState navigator;
    public final StateHolder uiState;

    public RouteScreenLambda(String route, SessionRepository repository, NavState navigator, StateHolder uiState) {
        this.route = route;
        this.repository = repository;
        this.navigator = navigator;
        this.uiState = uiState;
    }

    /** The same screen, built from the app controller that the full navigation graph passes. */
    public RouteScreenLambda(String route, AppController controller, NavState navigator, StateHolder uiState) {
        this(route, controller.repository, navigator, uiState);
    }

    @Override
    public Object invoke(Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        AppViewModel phone = (AppViewModel) remember(composer, new AppViewModel(""));
        MutableValue region = field(composer, defaultRegion());
        MutableValue password = field(composer, "");
        MutableValue invite = field(composer, "");
        MutableValue name = field(composer, "");
        MutableValue resetCode = field(composer, "");
        MutableValue passwordsDiffer = field(composer, Boolean.FALSE);
        MutableValue passwordRepeat = field(composer, "");
        MutableValue username = field(composer, "");
        MutableValue code = field(composer, "");
        MutableValue codeError = field(composer, Boolean.FALSE);
        boolean navigatorChanged = composer.changedInstance(navigator);
        Object onNavigate = composer.rememberedValue();
        if (navigatorChanged || onNavigate == Composer.EMPTY) {
            onNavigate = (Action) target -> {
                navigator.navigate((String) target, null);
                return UnitValue.INSTANCE;
            };
            composer.updateRememberedValue(onNavigate);
        }
        // Once the server sent the phone code of the form's action, the code entry takes its place.
        CallScreenState state = (CallScreenState) uiState.getValue();
        if (route.equals("register") && state.challenge != null) {
            composer.startReplaceableGroup(-1068411124);
            new CallScreenLambda(state, state.challenge.code, code, codeError,
                    repository, clock(composer, state)).invoke(BoxScopeImpl.INSTANCE, composer, 0);
            composer.endGroup(false);
            return UnitValue.INSTANCE;
        }
        AuthForm form = new AuthForm(phone.current().text.toString(), (String) region.getValue(), (String) password.getValue(),
                (String) name.getValue(), (String) username.getValue(), (String) invite.getValue(), (String) resetCode.getValue());
        // A change of what the registration check sends starts it again (CallActionContinuation
        // label 0 cancels the running one and clears its answer; the check waits 650 ms first).
        Effects.launched(new CallActionContinuation(route, repository, form, null, (byte) 0), composer,
                java.util.Arrays.asList(route, form.account, form.region, form.extra, form.contact));
        AuthScreen screen = new AuthScreen(route, (CallScreenState) uiState.getValue(), phone, repository, form, (Action) onNavigate,
                region, password, invite, context, name, resetCode, passwordsDiffer, passwordRepeat, username);
        // The form is a group of its own, as the code entry is, so their remembered values stay apart.
        composer.startReplaceableGroup(-1068411125);
        Layouts.layout(composer, Modifier.EMPTY, new ColumnPolicy(Qualifiers.top, null),
                () -> screen.invoke(ColumnScopeImpl.INSTANCE, composer, 0));
        composer.endGroup(false);
        return UnitValue.INSTANCE;
    }

    /** The code entry's clock: it ticks each second (TimerEffect kind 1) until a new code may be asked. */
    static TimeSource clock(Composer composer, CallScreenState state) {
        LongState now = (LongState) remember(composer, new LongState(System.currentTimeMillis()));
        long until = Math.max(state.resendAt, state.retryAt);
        Effects.launched(new TimerEffect(now, until), composer, until);
        return now::longValue;
    }

    /** A field's state, made with the initial value the first time and kept after. */
    private static MutableValue field(Composer composer, Object initial) {
        return (MutableValue) remember(composer, new MutableValue(initial));
    }

    static Object remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = initial;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The device's country, whose calling code the phone field starts with; Serbia without one. */
    static String defaultRegion() {
        String country = Locale.getDefault().getCountry();
        return country.length() == 2 ? country : "RS";
    }
}

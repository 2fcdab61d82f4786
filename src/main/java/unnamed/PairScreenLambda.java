/*
 * The screen of a navigation route over the controller and the navigator, which it takes in either
 * order: (controller, navigator) is the echo test, whose button starts a loopback call on the first
 * call session (RecorderStateCallback variant 1) and which shows that call and its statistics, then
 * its result; (navigator, controller) the QR code screen, which scans a contact link with the camera.
 */
package unnamed;

public final class PairScreenLambda implements ContentLambda2 {
    public final Object first;
    public final Object second;

    public PairScreenLambda(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        ScreenLambda.showTitled((Composer) composer, first instanceof AppController ? "Echo test" : "QR code");
        if (first instanceof AppController) {
            SessionRepository repository = ((AppController) first).repository;
            MutableValue shown = (MutableValue) RouteScreenLambda.remember((Composer) composer, new MutableValue(Boolean.TRUE));
            ComposeHelpers.button((Composer) composer, () -> new RecorderStateCallback(repository, shown, (byte) 1).invoke(Boolean.TRUE),
                    true, StringResources.string(rs.belsania.dozvon.R.string.echo_start, (Composer) composer));
            echoResult((Composer) composer, (CallSession) repository.sessions.calls.get(0));
        } else {
            scan((NavigatorController) first, ((AppController) second).repository, (Composer) composer);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The echo test's call while it runs, else the finished one that its session keeps (statsFlow):
     * the phases and end reasons it went through, its timed events and the stats panel.
     */
    private static void echoResult(Composer composer, CallSession session) {
        Call live = (Call) StateUtils.collectAsState(session.state, composer).getValue();
        Call finished = (Call) StateUtils.collectAsState(session.getStatsFlow(), composer).getValue();
        Call call = live != null && live.loopback ? live : finished;
        if (call != null) {
            ScreenLambda.showTitled(composer, String.join(" → ", call.messages));
            for (CallEvent event : call.events) {
                ScreenLambda.showTitled(composer, event.name + " +" + (event.at - call.events.get(0).at) + " ms");
            }
            new DispatchFunction(call, (byte) 0).invoke(composer, 0);
        }
    }

    /**
     * The scanner: the back camera is bound (TaskDispatcher kind 7) with the frame analyzer, which
     * puts the text of the first QR code it reads into frameState. A contact link opens its
     * person's card as a link the app is opened with does (openLink), and the scanner closes; other
     * text is no contact link, and the camera is bound again to read on.
     */
    private static void scan(NavigatorController navigator, SessionRepository repository, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.localContext);
        LifecycleOwner owner = LifecycleOwners.find((android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW));
        PreviewView preview = (PreviewView) RouteScreenLambda.remember(composer, new PreviewView(context));
        MutableValue cameraState = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(null));
        MutableValue frameState = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(null));
        MutableValue binding = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(0));
        MutableValue notLink = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        Effects.disposableEffect(owner, binding.getValue(), scope -> new TaskDispatcher(context, preview, (Object) new LensSelector(1),
                cameraState, frameState, (byte) 7).invoke(owner), composer);
        String read = (String) frameState.getValue();
        Effects.launched((scope, continuation) -> {
            if (read != null && UriParams.query(read, "c") != null) {
                repository.openLink(read);
                navigator.onBack();
            } else if (read != null) {
                notLink.setValue(Boolean.TRUE);
                frameState.setValue(null);
                binding.setValue((Integer) binding.getValue() + 1);
            }
            return UnitValue.INSTANCE;
        }, composer, read);
        ScreenLambda.showTitled(composer, StringResources.string(Boolean.TRUE.equals(notLink.getValue())
                ? rs.belsania.dozvon.R.string.qr_not_link : rs.belsania.dozvon.R.string.qr_hint, composer));
    }
}

/*
 * The screen of a navigation route over the controller and the navigator, which it takes in either
 * order: (controller, navigator) is the echo test, whose button starts a loopback call on the first
 * call session (RecorderStateCallback variant 1) and which shows that call and its statistics, then
 * its result; (navigator, controller) the QR code screen.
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
}

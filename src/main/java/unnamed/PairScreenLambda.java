/*
 * The screen of a navigation route over the controller and the navigator, which it takes in either
 * order: (controller, navigator) is the echo test, whose button starts a loopback call on the first
 * call session (RecorderStateCallback variant 1), (navigator, controller) the QR code screen.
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
        }
        return UnitValue.INSTANCE;
    }
}

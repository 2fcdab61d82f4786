/*
 * The screen of a navigation route over the controller and the navigator, which it takes in either
 * order: (controller, navigator) is the echo test, (navigator, controller) the QR code screen.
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
        return UnitValue.INSTANCE;
    }
}

/*
 * The restart block of AppUtils.CallActionsRow: invoked with (composer, changed flags), it runs the
 * second call's chip again with its call and callbacks.
 */
package unnamed;

public final class ChipRowRestart implements Screen {
    public final Call call;
    public final BooleanPredicate onSwap;
    public final BooleanPredicate onAccept;
    public final BooleanPredicate onEnd;
    public final int changedFlags;

    public ChipRowRestart(Call call, BooleanPredicate onSwap, BooleanPredicate onAccept, BooleanPredicate onEnd, int changedFlags) {
        this.call = call;
        this.onSwap = onSwap;
        this.onAccept = onAccept;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.CallActionsRow(call, onSwap, onAccept, onEnd, (UiComposer) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}

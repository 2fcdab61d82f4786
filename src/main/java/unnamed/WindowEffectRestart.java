/*
 * The restart block of AppUtils.WindowInsetsEffect: invoked with (composer, changed flags), it runs
 * the effect's body again.
 */
package unnamed;

public final class WindowEffectRestart implements Screen {
    public final int changedFlags;

    public WindowEffectRestart(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.WindowInsetsEffect(changedFlags | 1, (UiComposer) composer);
        return kotlin.Unit.INSTANCE;
    }
}

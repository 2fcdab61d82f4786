/*
 * Restart blocks of the call screen's labels, picked by kind: 1 runs AppUtils.SectionTitle again
 * with its title. Invoked with (composer, changed flags).
 */
package unnamed;

public final class ChipRestart implements Screen {
    public final String title;
    public final int changedFlags;
    public final byte kind;

    public ChipRestart(String title, int changedFlags, byte kind) {
        this.title = title;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown restart kind " + kind);
        }
        AppUtils.SectionTitle(title, (UiComposer) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}

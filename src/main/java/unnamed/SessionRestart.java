/*
 * Restart blocks of list items, picked by kind: 1 runs AppUtils.SessionItem again with its scope,
 * selected flag and content. Invoked with (composer, changed flags).
 */
package unnamed;

public final class SessionRestart implements Screen {
    public final ItemContentScope scope;
    public final boolean selected;
    public final ComposableBlock content;
    public final int changedFlags;
    public final byte kind;

    public SessionRestart(ItemContentScope scope, boolean selected, ComposableBlock content, int changedFlags, byte kind) {
        this.scope = scope;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown restart kind " + kind);
        }
        AppUtils.SessionItem(scope, selected, content, (UiComposer) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}

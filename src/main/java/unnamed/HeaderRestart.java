/*
 * Restart blocks of list headers, picked by kind: 1 runs AppUtils.SectionHeaderItem again with its
 * scope and content. Invoked with (composer, changed flags).
 */
package unnamed;

public final class HeaderRestart implements Screen {
    public final HeaderContentScope scope;
    public final ComposableBlock content;
    public final int changedFlags;
    public final byte kind;

    public HeaderRestart(HeaderContentScope scope, ComposableBlock content, int changedFlags, byte kind) {
        this.scope = scope;
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown restart kind " + kind);
        }
        AppUtils.SectionHeaderItem(scope, content, (UiComposer) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}

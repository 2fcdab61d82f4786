/*
 * Restart blocks holding one composable content, merged into one class; kind 1 runs
 * ComposeScreens.AppTheme again with the same content.
 */
package unnamed;

public final class AppThemeScope implements Screen {
    public final SelectionHandleModel content;
    public final int changed;
    public final byte kind;

    public AppThemeScope(SelectionHandleModel content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown restart kind " + kind);
        }
        ComposeScreens.AppTheme(content, (Composer) composer, ComposerFlags.changedBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

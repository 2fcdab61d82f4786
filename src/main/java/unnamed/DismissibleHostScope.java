/*
 * Composable lambdas without a receiver, merged into one class: kind 16 is the face of
 * ComposeScreens.IconCard (the icon, described by the label), kind 17 the restart block of
 * ComposeScreens.DismissibleHost. Each constructor takes its kind.
 */
package unnamed;

public final class DismissibleHostScope implements Screen {
    public final byte kind;
    // Kind 16.
    public final IconVector icon;
    public final String label;
    // Kind 17.
    public final int changed;
    public final BooleanPredicate onDismissed;
    public final BooleanPredicate onClick;

    public DismissibleHostScope(byte kind, int changed, BooleanPredicate onDismissed, BooleanPredicate onClick) {
        this.kind = kind;
        this.changed = changed;
        this.onDismissed = onDismissed;
        this.onClick = onClick;
        this.icon = null;
        this.label = null;
    }

    public DismissibleHostScope(IconVector icon, String label, byte kind) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
        this.changed = 0;
        this.onDismissed = null;
        this.onClick = null;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 16:
                Icons.icon(icon, label, ModifierCompanion.INSTANCE, Theme.colors(composer).onSurface, composer, 0, 0);
                break;
            case 17:
                ComposeScreens.DismissibleHost(onDismissed, onClick, composer, ComposerFlags.changedBits(changed | 1));
                break;
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

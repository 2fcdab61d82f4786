/*
 * Restart block of ComposeScreens.IconCard: runs it again with the same arguments.
 */
package unnamed;

public final class IconCardScope implements Screen {
    public final IconVector icon;
    public final String label;
    public final BooleanPredicate onClick;
    /**
     * The changed flags of the call being restarted, kept so the rerun can reuse them.
     */
    public final int changed;

    public IconCardScope(IconVector icon, String label, BooleanPredicate onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changed argument this block is invoked with is ignored: the stored flags are reused
        // with bit 0 set (changed | 1) and passed through ComposerFlags.changedBits.
        ComposeScreens.IconCard(icon, label, onClick, (Composer) composer, ComposerFlags.changedBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

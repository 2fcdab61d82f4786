/*
 * The restart block of AppUtils.DrawCardBackground: invoked with (composer, changed flags), it
 * runs the action button again with the arguments it was given.
 */
package unnamed;

/**
 * Holds the eleven arguments of one DrawCardBackground call and replays them when invoked. invoke
 * casts the composer to UiComposer and ignores its own changed argument, so every rerun uses the
 * flags stored here.
 */
public final class ActionButtonRestart implements Screen {
    public final VectorIcon icon;
    public final int labelRes;
    public final long color;
    public final BooleanPredicate onClick;
    public final boolean active;
    public final boolean enabled;
    public final boolean compact;
    public final int activeLabelRes;
    public final boolean small;
    public final int changedFlags;
    public final int defaultMask;

    public ActionButtonRestart(VectorIcon icon, int labelRes, long color, BooleanPredicate onClick, boolean active, boolean enabled,
            boolean compact, int activeLabelRes, boolean small, int changedFlags, int defaultMask) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.color = color;
        this.onClick = onClick;
        this.active = active;
        this.enabled = enabled;
        this.compact = compact;
        this.activeLabelRes = activeLabelRes;
        this.small = small;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only bit 0 of the stored flags is set, and defaultMask passes through as stored. For
        // example, stored flags 6 go in as 7. The field itself is never changed, so every restart
        // sends the same value.
        AppUtils.DrawCardBackground(icon, labelRes, color, onClick, active, enabled, compact, activeLabelRes, small,
                (UiComposer) composer, changedFlags | 1, defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}

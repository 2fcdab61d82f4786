/*
 * Restart block of ComposeScreens.SettingsItem: runs it again with the same twelve arguments and
 * the three masks.
 */
package unnamed;

/**
 * Keeps one SettingsItem call's arguments so the composer can repeat that call: invoke casts its
 * first argument to Composer, ignores the second, and returns Unit once SettingsItem has run.
 */
public final class SettingsItemScope implements Screen {
    public final String label;
    public final String secondaryText;
    public final IconVector icon;
    public final boolean destructive;
    public final boolean accent;
    public final boolean showArrow;
    public final boolean enabled;
    public final boolean dimWhenDisabled;
    public final boolean bold;
    public final boolean showExpandIcon;
    public final boolean accentSecondary;
    public final BooleanPredicate onClick;
    /**
     * changed and changed1 are the two changed masks, each converted by ComposerFlags.changedBits
     * at invoke, while defaults is passed on as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Every argument is stored as given, with no checks, so a null label, text, icon or onClick
     * reaches SettingsItem as null.
     */
    public SettingsItemScope(String label, String secondaryText, IconVector icon, boolean destructive, boolean accent,
            boolean showArrow, boolean enabled, boolean dimWhenDisabled, boolean bold, boolean showExpandIcon,
            boolean accentSecondary, BooleanPredicate onClick, int changed, int changed1, int defaults) {
        this.label = label;
        this.secondaryText = secondaryText;
        this.icon = icon;
        this.destructive = destructive;
        this.accent = accent;
        this.showArrow = showArrow;
        this.enabled = enabled;
        this.dimWhenDisabled = dimWhenDisabled;
        this.bold = bold;
        this.showExpandIcon = showExpandIcon;
        this.accentSecondary = accentSecondary;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the first mask gets its lowest bit forced on before conversion: a stored 0 reaches
        // changedBits as 1, and a stored 6 reaches it as 7.
        ComposeScreens.SettingsItem(label, secondaryText, icon, destructive, accent, showArrow, enabled, dimWhenDisabled, bold,
                showExpandIcon, accentSecondary, onClick, (Composer) composer, ComposerFlags.changedBits(changed | 1),
                ComposerFlags.changedBits(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

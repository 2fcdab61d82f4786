/*
 * Restart block of ComposeScreens.SectionHeader: runs it again with the same arguments and masks.
 */
package unnamed;

/**
 * Holds the arguments and masks of one ComposeScreens.SectionHeader call, so that invoke can run
 * it again with the composer it is given; invoke does not read its second argument and always
 * returns Unit.
 */
public final class SectionHeaderScope implements Screen {
    public final String label;
    public final String subtitle;
    public final boolean emphasizeLabel;
    public final SelectionHandleModel content;
    public final int changed;
    public final int defaults;

    public SectionHeaderScope(String label, String subtitle, boolean emphasizeLabel, SelectionHandleModel content, int changed,
            int defaults) {
        this.label = label;
        this.subtitle = subtitle;
        this.emphasizeLabel = emphasizeLabel;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed mask gets its lowest bit set before it goes through
        // ComposerFlags.changedBits, while defaults is passed on as stored.
        ComposeScreens.SectionHeader(label, subtitle, emphasizeLabel, content, (Composer) composer,
                ComposerFlags.changedBits(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

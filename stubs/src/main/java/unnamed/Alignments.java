/* Stand-in for Compose's rowMeasurePolicy: builds (and remembers) the measure policy of a Row. */
package unnamed;

public final class Alignments {
    /** Arrangement.Top and Arrangement.Start under the names the diagnostics screen uses. */
    public static final VerticalArrangement TOP = Arrangements.TOP;
    public static final HorizontalArrangement START = Arrangements.START;

    private Alignments() {
    }

    public static KeyedTable rowPolicy(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        Object cached = composer.rememberedValue();
        if (!(cached instanceof KeyedTable) || !((KeyedTable) cached).equals(new KeyedTable(arrangement, alignment))) {
            cached = new KeyedTable(arrangement, alignment);
            composer.updateRememberedValue(cached);
        }
        return (KeyedTable) cached;
    }
}

/* Stand-in for Compose's row measure policy: the row's horizontal arrangement and vertical alignment, kept. */
package unnamed;

public final class KeyedTable extends MeasurePolicy {
    public KeyedTable(Object arrangement, Object alignment) {
        super("Row", arrangement, alignment, false);
    }
}

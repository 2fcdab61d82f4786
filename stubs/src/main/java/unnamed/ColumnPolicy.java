/*
 * Stand-in for the Compose column measure policy: vertical arrangement and horizontal alignment.
 */
package unnamed;

public final class ColumnPolicy extends MeasurePolicy implements ColumnMeasurePolicy, ColumnMeasure, LayoutResult {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super("Column", arrangement, alignment, false);
    }
}

/*
 * Stand-in for the Compose row measure policy: horizontal arrangement and vertical alignment.
 */
package unnamed;

public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(Object arrangement, Object alignment) {
        super("Row", arrangement, alignment, false);
    }
}

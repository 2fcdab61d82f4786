/*
 * Stand-in for the Compose row measure policy under the name some bodies use: horizontal
 * arrangement and vertical alignment, kept like RowMeasurePolicy's.
 */
package unnamed;

public final class RowPolicy extends MeasurePolicy implements IconPainter, BoxMeasurePolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super("Row", arrangement, alignment, false);
    }
}

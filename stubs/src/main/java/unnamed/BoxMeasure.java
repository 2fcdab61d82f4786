/*
 * Stand-in for Compose's rowMeasurePolicy under the name the diagnostics screen uses: the measure
 * policy of a Row with the horizontal arrangement and vertical alignment.
 */
package unnamed;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static BoxMeasurePolicy measurePolicy(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }
}

/*
 * Stand-in for the Compose column measure policy factory under the name the auth screen uses.
 */
package unnamed;

public final class MeasureHelpers {
    private MeasureHelpers() {
    }

    public static ColumnMeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer,
            int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}

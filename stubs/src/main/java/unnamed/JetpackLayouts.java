/*
 * Stand-in for Compose's columnMeasurePolicy under the name the diagnostics screen uses: the
 * measure policy of a Column with the vertical arrangement and horizontal alignment.
 */
package unnamed;

public final class JetpackLayouts {
    private JetpackLayouts() {
    }

    public static LayoutResult columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}

/*
 * Stand-in for the Compose column measure policy lookup.
 */
package unnamed;

public final class ScaffoldLayouts {
    private ScaffoldLayouts() {
    }

    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}

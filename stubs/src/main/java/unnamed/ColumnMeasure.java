/*
 * Stand-in for the Compose column measure policy under the name some bodies hold it by (ColumnPolicy
 * is one); create gives the policy for a vertical arrangement and horizontal alignment.
 */
package unnamed;

public interface ColumnMeasure {
    static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}

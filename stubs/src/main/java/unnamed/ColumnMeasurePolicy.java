/*
 * Stand-in for the Compose column measure policy as some bodies hold it; ColumnPolicy is one.
 */
package unnamed;

public interface ColumnMeasurePolicy {
}

/*
 * Stand-in for the Compose column measure policy as the diagnostics screen holds it; ColumnPolicy
 * is one.
 */
package unnamed;

public interface LayoutResult {
}

/*
 * Stand-in for a Compose measure policy under the name some bodies use; MeasurePolicy is one.
 */
package unnamed;

public interface LayoutPolicy {
}

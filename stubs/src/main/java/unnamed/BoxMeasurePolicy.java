/*
 * Stand-in for the Compose box measure policy as some bodies hold it; BoxPolicy is one.
 */
package unnamed;

public interface BoxMeasurePolicy {
}

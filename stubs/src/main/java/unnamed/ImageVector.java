/*
 * Stand-in for the Compose vector image as some bodies hold it: VectorIcon and IconVector are
 * ones.
 */
package unnamed;

public interface ImageVector {
}

/*
 * Stand-in for the Compose foundation scope that a lazy list's item content runs in.
 */
package unnamed;

public interface LazyListScope {
}

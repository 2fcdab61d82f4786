/*
 * Something rendered into; a Holder keeps one.
 */
package unnamed;

public interface RenderTarget {
}

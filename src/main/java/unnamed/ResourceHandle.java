/*
 * Combines Disposable with AutoCloseable, so a handle works in try-with-resources.
 */
package unnamed;

public interface ResourceHandle extends Disposable, AutoCloseable {
}

/*
 * A handle whose dispose releases what it holds.
 */
package unnamed;

public interface Disposable {
    void dispose();
}

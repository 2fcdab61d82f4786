/*
 * Something running that can be stopped; cancel stops it.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}

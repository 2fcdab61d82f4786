/*
 * Handle to a running relay: cancel, close and finish each end it.
 */
package unnamed;

public interface RelayHandle {
    void cancel();

    void close();

    void finish();
}

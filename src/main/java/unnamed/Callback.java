/*
 * Single-method sink for a StreamInfo; BoundTask implements it.
 */
package unnamed;

public interface Callback {
    void accept(StreamInfo info);

    /**
     * Told that the work this callback waits on completed, with its value (null for none); a sink
     * that does not wait on such work ignores it.
     */
    default void notifyCompleted(Object value) {
    }
}

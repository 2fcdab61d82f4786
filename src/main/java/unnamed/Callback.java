/*
 * Single-method sink for a StreamInfo; BoundTask implements it.
 */
package unnamed;

public interface Callback {
    void accept(StreamInfo info);
}

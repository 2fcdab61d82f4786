/*
 * Information about a stream, passed to a Callback.
 */
package unnamed;

public interface StreamInfo {
}

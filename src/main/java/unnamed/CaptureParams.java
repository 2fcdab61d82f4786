/*
 * A mutable holder of one long value (such as a packed offset) that a lambda can write and its
 * caller read afterwards.
 */
package unnamed;

public final class CaptureParams {
    public long value;
}

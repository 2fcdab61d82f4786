/*
 * A mutable long that a lambda writes and its caller reads (kotlin's Ref.LongRef).
 */
package unnamed;

public final class LongHolder {
    public long value;
}

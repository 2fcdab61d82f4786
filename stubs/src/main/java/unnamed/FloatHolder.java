/*
 * Stand-in for a mutable float that a lambda writes and its caller reads.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}

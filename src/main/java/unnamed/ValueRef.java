/*
 * A mutable cell that one flow collection keeps between values; value is EMPTY until the first one
 * is stored.
 */
package unnamed;

public final class ValueRef {
    public static final Object EMPTY = new Object();

    public Object value = EMPTY;
}

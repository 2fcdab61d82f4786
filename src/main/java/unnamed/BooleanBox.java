/*
 * A mutable holder for one boolean flag shared between runs of a coroutine body (a BooleanRef).
 */
package unnamed;

public final class BooleanBox {
    public boolean value;
}

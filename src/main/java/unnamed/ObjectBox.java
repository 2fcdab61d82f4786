/*
 * A mutable holder for one object shared between a coroutine body and its helpers (a Ref).
 */
package unnamed;

public final class ObjectBox {
    public Object value;
}

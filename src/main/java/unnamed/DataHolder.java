/*
 * A mutable holder of one value that a lambda can write and its caller read afterwards.
 */
package unnamed;

public final class DataHolder {
    public Object value;
    /** The coroutine scope some holders carry with the value, cancelled when they are done. */
    public Object scope;
}

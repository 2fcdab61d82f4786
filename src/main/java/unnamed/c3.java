/*
 * A suspending predicate of a flow operator (value, continuation): h returns a Boolean, or
 * COROUTINE_SUSPENDED. The same shape as vo1.
 */
package unnamed;

public interface c3 extends vo1 {
}

/*
 * A suspending action of a flow operator (value, continuation): h runs it for one value; the same
 * shape as vo1.
 */
package unnamed;

public interface p extends vo1 {
}

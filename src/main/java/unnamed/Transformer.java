/*
 * A function object that value conversions build on; a plain instance converts nothing.
 */
package unnamed;

public class Transformer {
}

/*
 * A function object that value conversions build on; a plain instance converts nothing.
 */
package unnamed;

public class Transformer {

    /** Converts a value; a plain instance returns it unchanged. */
    public Object transform(Object obj) {
        return obj;
    }
}

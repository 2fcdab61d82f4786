/*
 * A function of two arguments.
 */
package unnamed;

public interface PairFunction {
    Object apply(Object first, Object second);
}

/*
 * A function of four arguments; suspend blocks take (receiver, two arguments, continuation).
 */
package unnamed;

public interface FourArgFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);
}

/*
 * A function of three arguments; suspend blocks take (receiver, argument, continuation).
 */
package unnamed;

public interface ThreeArgFunction {
    Object invoke(Object first, Object second, Object third);
}

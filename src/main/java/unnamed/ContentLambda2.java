/*
 * A function of three arguments: a composable lambda with a receiver takes (scope, composer,
 * changed flags), and returns Unit.
 */
package unnamed;

public interface ContentLambda2 {
    Object invoke(Object first, Object second, Object third);
}

/*
 * A function of three arguments under its obfuscated name: e takes (receiver scope, composer,
 * changed flags) for a composable lambda with a receiver, so it is invoked as a ContentLambda2.
 */
package unnamed;

public interface wo1 extends ContentLambda2, ro1 {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}

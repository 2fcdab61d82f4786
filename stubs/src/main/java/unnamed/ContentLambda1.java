/*
 * Stand-in for a composable lambda with a receiver written as create(receiver, composer, changed
 * flags); it is also a ContentLambda2, so composable-lambda wrappers can run it through invoke.
 */
package unnamed;

public interface ContentLambda1 extends ContentLambda2 {
    Object create(Object receiver, Object composer, Object changed);

    @Override
    default Object invoke(Object receiver, Object composer, Object changed) {
        return create(receiver, composer, changed);
    }
}

/*
 * Stand-in for the Compose runtime's composable lambda under the name some bodies use: it runs its
 * body through a SelectionHandleModel (a restart group under key); render takes (changed flags,
 * composer).
 */
package unnamed;

public final class ComposableBlock implements Screen, ComposableSlot, ContentLambda2 {
    public final SelectionHandleModel lambda;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.lambda = new SelectionHandleModel(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(composer, changed);
    }

    /** Runs a body with a receiver, a ContentLambda2 taking (scope, composer, changed flags). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, composer, changed);
    }

    /** Runs a body of two arguments, a ComposableSlot taking (first, second, composer, changed flags). */
    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(lambda.key);
        Object result = ((ComposableSlot) lambda.block).invoke(first, second, c, changed);
        c.endRestartGroup();
        return result;
    }

    public Object render(int changed, Composer composer) {
        return lambda.invoke(composer, changed);
    }
}

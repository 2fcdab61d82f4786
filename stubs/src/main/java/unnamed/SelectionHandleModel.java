/*
 * Stand-in for the Compose runtime's composable lambda: it holds a composable body under a group
 * key, and invoking it with (composer, changed flags) runs the body inside a restart group.
 */
package unnamed;

public final class SelectionHandleModel implements ConfigFactory, ContentLambda2, ComposableLambda {
    public final int key;
    public final boolean tracked;
    /** The body: a Screen taking (composer, changed flags). */
    public final Object block;

    public SelectionHandleModel(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Screen) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    /** Runs a body with a receiver, a ContentLambda2 taking (scope, composer, changed flags). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((ContentLambda2) block).invoke(scope, c, changed);
        c.endRestartGroup();
        return result;
    }

    /** Runs a body that takes an argument (here a callback) first: invoke under the name some bodies use. */
    public Object show(Object argument, Composer composer, int changed) {
        return invoke(argument, composer, changed);
    }

    /** Runs a body of three arguments, a Function5 taking (first, second, third, composer, changed flags). */
    public Object render(Object first, Object second, Object third, Composer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function5) block).invoke(first, second, third, composer, changed);
        composer.endRestartGroup();
        return result;
    }
}

/*
 * Stand-in for the Compose runtime's composableLambda under the name some bodies use.
 */
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda of(int key, Object block, Composer composer) {
        return ErrorMessages.composableLambda(key, block, composer);
    }

    /** of under the name some bodies use. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return of(key, block, composer);
    }
}

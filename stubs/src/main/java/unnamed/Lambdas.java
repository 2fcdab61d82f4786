/* Stand-in for Compose's composableLambda(composer, key, tracked, block) under the name some bodies use. */
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ErrorMessages.composableLambda(key, block, composer);
    }
}

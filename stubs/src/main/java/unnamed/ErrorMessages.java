/*
 * Stand-in for the Compose runtime's composable lambda factory under the name the UI code uses:
 * composableLambda wraps a body (a Screen, or a ContentLambda2 for bodies with a receiver) so that
 * it runs in its own group under the key.
 */
package unnamed;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * A composable lambda around the body. This composer runs every body again on each pass, so a
     * fresh wrapper keeps what the body captured current.
     */
    public static SelectionHandleModel composableLambda(int key, Object block, Composer composer) {
        return new SelectionHandleModel(key, true, block);
    }
}

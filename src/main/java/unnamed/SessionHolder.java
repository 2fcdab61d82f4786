/*
 * Holds the signed-in session that the app's API calls go through; its jobs (SessionJobLambda) run
 * in a scope given to them.
 */
package unnamed;

public final class SessionHolder {
    /** The current signed-in session; replaced when the user signs in again. */
    public volatile ApiSession session;
}

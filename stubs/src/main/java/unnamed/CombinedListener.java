/*
 * Stand-in for the Play services listener type that is both a connection and a failure listener,
 * as buildClientInternal takes both of its listeners.
 */
package unnamed;

public interface CombinedListener extends ConnectionListener, FailureListener {
}

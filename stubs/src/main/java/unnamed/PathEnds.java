/*
 * Stand-in for the Compose vector path command that closes the current path.
 */
package unnamed;

public final class PathEnds {
    public static final PathNode CLOSE = PathNode.CLOSE;

    private PathEnds() {
    }
}

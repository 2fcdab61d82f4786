/*
 * Stand-in for the Compose vector path command that closes the current subpath; there is one.
 */
package unnamed;

public final class CloseNode extends PathSegment {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super(0);
    }

    @Override
    public String toString() {
        return "Close";
    }
}

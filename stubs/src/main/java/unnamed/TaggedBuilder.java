/*
 * Stand-in for the Compose path builder: each call appends one path command to data. kind is the
 * tag that the merged builder classes carry; kind 28 is the drag detector's velocity tracker
 * holder, whose data is a VelocityEstimator instead of a path.
 */
package unnamed;

import java.util.ArrayList;

public final class TaggedBuilder {
    public final byte kind;
    /** The path commands (an ArrayList of PathNode), or for kind 28 the VelocityEstimator. */
    public final Object data;

    public TaggedBuilder(byte kind) {
        this.kind = kind;
        this.data = kind == 28 ? new VelocityEstimator() : new ArrayList<PathNode>();
    }

    @SuppressWarnings("unchecked")
    private ArrayList<PathNode> path() {
        return (ArrayList<PathNode>) data;
    }

    public void moveTo(float x, float y) {
        path().add(new PathMoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        path().add(new PathLineTo(x, y));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path().add(new PathCurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void close() {
        path().add(PathNode.CLOSE);
    }
}

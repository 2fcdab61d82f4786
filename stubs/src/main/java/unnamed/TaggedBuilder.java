/*
 * Stand-in for the Compose path builder: each call appends one path command to data. kind is the
 * tag that the merged builder classes carry; it does not change what is built.
 */
package unnamed;

import java.util.ArrayList;

public final class TaggedBuilder {
    public final byte kind;
    public final ArrayList<PathNode> data = new ArrayList<>();

    public TaggedBuilder(byte kind) {
        this.kind = kind;
    }

    public void moveTo(float x, float y) {
        data.add(new PathMoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        data.add(new PathLineTo(x, y));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        data.add(new PathCurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void close() {
        data.add(PathNode.CLOSE);
    }
}

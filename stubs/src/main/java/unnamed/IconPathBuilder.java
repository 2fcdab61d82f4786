/*
 * Stand-in for the Compose path builder: each call appends one path command to nodes. kind is the
 * tag that the merged builder classes carry; it does not change what is built.
 */
package unnamed;

import java.util.ArrayList;

public final class IconPathBuilder {
    public final byte kind;
    public final ArrayList nodes = new ArrayList(32);

    public IconPathBuilder(byte kind) {
        this.kind = kind;
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveToNode(x, y));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new HorizontalToNode(x));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new RelativeHorizontalToNode(dx));
    }

    public void verticalLineTo(float y) {
        nodes.add(new VerticalToNode(y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new RelativeVerticalToNode(dy));
    }

    public void close() {
        nodes.add(CloseNode.INSTANCE);
    }
}

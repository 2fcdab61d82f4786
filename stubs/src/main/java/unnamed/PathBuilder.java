/*
 * Stand-in for the Compose vector path builder: each call adds one command to nodes, written as
 * in SVG path data ("M x y", "L x y", "l dx dy", "Z").
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final byte kind;
    public final ArrayList<Object> nodes = new ArrayList<>();

    public PathBuilder(byte kind) {
        this.kind = kind;
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add("M " + x + ' ' + y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add("L " + x + ' ' + y);
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add("l " + dx + ' ' + dy);
        return this;
    }

    public PathBuilder close() {
        nodes.add("Z");
        return this;
    }
}

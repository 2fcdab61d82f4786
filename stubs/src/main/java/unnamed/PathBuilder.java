/*
 * Stand-in for the Compose vector path builder: each call adds one command to nodes, written as
 * in SVG path data ("M x y", "L x y", "l dx dy", "Z").
 */
package unnamed;

import java.util.ArrayList;

/**
 * Each call appends a text command such as "M 1.0 2.0" to nodes, where Compose's PathBuilder
 * appends PathNode objects; no method here reads kind.
 */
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

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add("c " + dx1 + ' ' + dy1 + ' ' + dx2 + ' ' + dy2 + ' ' + dx3 + ' ' + dy3);
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add("s " + dx1 + ' ' + dy1 + ' ' + dx2 + ' ' + dy2);
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        nodes.add("H " + x);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        nodes.add("h " + dx);
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        nodes.add("V " + y);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        nodes.add("v " + dy);
        return this;
    }

    public PathBuilder close() {
        nodes.add("Z");
        return this;
    }
}

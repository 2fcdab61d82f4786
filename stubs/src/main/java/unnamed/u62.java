/*
 * Stand-in for the Compose vector path builder under its obfuscated name: each call adds one
 * command to the list X, written as in SVG path data, as PathBuilder writes them.
 */
package unnamed;

import java.util.ArrayList;

public final class u62 {
    public final byte kind;
    public final Object X = new ArrayList<Object>();

    public u62(byte kind) {
        this.kind = kind;
    }

    private u62 add(String command) {
        ((ArrayList<Object>) X).add(command);
        return this;
    }

    /** moveTo. */
    public u62 C(float x, float y) {
        return add("M " + x + ' ' + y);
    }

    /** lineTo. */
    public u62 z(float x, float y) {
        return add("L " + x + ' ' + y);
    }

    /** lineToRelative. */
    public u62 A(float dx, float dy) {
        return add("l " + dx + ' ' + dy);
    }

    /** horizontalLineToRelative. */
    public u62 x(float dx) {
        return add("h " + dx);
    }

    /** verticalLineToRelative. */
    public u62 P(float dy) {
        return add("v " + dy);
    }

    /** curveToRelative. */
    public u62 m(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add("c " + dx1 + ' ' + dy1 + ' ' + dx2 + ' ' + dy2 + ' ' + dx3 + ' ' + dy3);
    }

    /** reflectiveCurveToRelative. */
    public u62 I(float dx2, float dy2, float dx3, float dy3) {
        return add("s " + dx2 + ' ' + dy2 + ' ' + dx3 + ' ' + dy3);
    }

    /** close. */
    public u62 h() {
        return add("Z");
    }
}

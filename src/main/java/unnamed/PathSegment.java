/*
 * One command of a vector path (move, line, curve, ...); kind is the code its subclass passes.
 */
package unnamed;

public abstract class PathSegment {
    public final int kind;

    public PathSegment(int kind) {
        this.kind = kind;
    }
}

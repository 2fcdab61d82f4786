/*
 * Stand-in for Compose shapes merged into one class, picked by kind: 2 is the rectangle, whose
 * outline is the whole size.
 */
package unnamed;

public final class ShapeLambdas {
    public final byte kind;

    public ShapeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 2 ? "RectangleShape" : "Shape#" + kind;
    }
}

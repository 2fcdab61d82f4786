/*
 * Stand-in for the Compose Painter: something drawn into a draw scope, with an intrinsic size
 * (packed width and height as floats, NaN where it has none).
 */
package unnamed;

public abstract class Painter {
    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);
}

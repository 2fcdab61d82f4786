/*
 * Stand-in for Compose UI graphics' Matrix (a value class): its 4 by 4 values, row by row, in values.
 */
package unnamed;

public final class Matrix {
    public final float[] values;

    public Matrix(float[] values) {
        this.values = values;
    }
}

/*
 * Stand-in for Compose UI graphics' Matrix (a value class): its 4 by 4 values, row by row, in a.
 */
package unnamed;

public final class us2 {
    public final float[] a;

    public us2(float[] a) {
        this.a = a;
    }
}

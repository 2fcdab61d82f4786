/*
 * Three values taken together (kotlin Triple): W, X and Y.
 */
package unnamed;

public final class jo4 {
    public final Object W;
    public final Object X;
    public final Object Y;

    public jo4(Object W, Object X, Object Y) {
        this.W = W;
        this.X = X;
        this.Y = Y;
    }
}

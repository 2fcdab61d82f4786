/*
 * A pair whose halves the callers read as W (first) and X (second).
 */
package unnamed;

public final class ha3 extends Pair {
    public final Object W;
    public final Object X;

    public ha3(Object first, Object second) {
        super(first, second);
        this.W = first;
        this.X = second;
    }
}

/*
 * A flow that passes a value on only when its key differs from the last passed one
 * (distinctUntilChangedBy): X computes the key, Y says whether two keys are equivalent.
 */
package unnamed;

public final class g21 {
    public final ho1 X;
    public final vo1 Y;

    public g21(ho1 X, vo1 Y) {
        this.X = X;
        this.Y = Y;
    }
}

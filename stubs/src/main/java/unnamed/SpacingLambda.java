/* Stand-in for the alignment function of Arrangement.spacedBy: places children from the start edge. */
package unnamed;

public final class SpacingLambda {
    public final byte kind;

    public SpacingLambda(byte kind) {
        this.kind = kind;
    }

    /** Offset of a child of the given size inside space (start alignment). */
    public int align(int size, int space) {
        return 0;
    }
}

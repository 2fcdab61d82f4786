/*
 * Stand-in for the Compose foundation arrangement that puts a fixed space (in dp) between
 * children; alignment is the function that places the group in any room left over. No layout runs
 * here, so both are only kept.
 */
package unnamed;

public class SpacedArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}

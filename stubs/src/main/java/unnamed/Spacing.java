/*
 * Stand-in for the Compose arrangement that puts a fixed space (dp) between children, with the
 * alignment of the group.
 */
package unnamed;

public final class Spacing {
    public final float space;
    public final SpacingAlignment alignment;

    public Spacing(float space, SpacingAlignment alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Spacing && ((Spacing) other).space == space && ((Spacing) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + alignment.hashCode();
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ')';
    }
}

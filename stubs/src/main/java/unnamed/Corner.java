/*
 * Stand-in for the Compose Arrangement.spacedBy(space, alignment): children a fixed space (dp)
 * apart, the group placed in the free space by the alignment function (free size, direction).
 */
package unnamed;

import java.util.Objects;

public final class Corner implements VerticalArrangement {
    public final float space;
    public final Screen alignment;

    public Corner(float space, Screen alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Corner && space == ((Corner) other).space && Objects.equals(alignment, ((Corner) other).alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedBy(" + space + ")";
    }
}

/*
 * Stand-in for the Compose horizontal arrangement Arrangement.spacedBy: children a fixed space
 * (dp) apart, the group placed in the free space by alignment.
 */
package unnamed;

public final class IconSpec {
    public final float space;
    public final Object alignment;

    public IconSpec(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Arrangement#spacedBy(" + space + ')';
    }
}

/*
 * Stand-in for Compose's Arrangement.spacedBy under the name some bodies use: children a fixed
 * space apart, placed by the given alignment.
 */
package unnamed;

public final class MeasureSpec extends SpacedArrangement {
    public MeasureSpec(float space, Object alignment) {
        super(space, alignment);
    }
}

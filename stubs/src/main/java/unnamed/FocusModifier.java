/*
 * Stand-in for the Compose UI focus target node: a modifier node of kind 0x400 that may be given
 * the beyond-bounds layout of the lazy list it sits in.
 */
package unnamed;

public class FocusModifier extends NodeEntry {
    public BeyondBoundsLayout beyondBoundsLayout;

    public FocusModifier() {
        kindSet = 0x400;
        aggregateKindSet = 0x400;
    }

    public BeyondBoundsLayout getBeyondBoundsLayout() {
        return beyondBoundsLayout;
    }
}

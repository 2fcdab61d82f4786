/* Stand-in for Arrangement.spacedBy: children placed one after another with a fixed gap between them. */
package unnamed;

/**
 * Places children from 0 with the dp space rounded as pixels, ignoring density, layout direction,
 * alignment and totalSize, unlike Compose.
 */
public final class SpacedBy implements HorizontalArrangement {
    public final float space;
    public final SpacingLambda alignment;

    public SpacedBy(float space, SpacingLambda alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public void placeChildren(ScreenDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection,
            int[] outPositions) {
        int gap = Math.round(space);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}

/*
 * Stand-in for the Compose arrangement of children along the horizontal axis (in a row):
 * placeChildren writes each child's position for the row's total size and the children's sizes.
 */
package unnamed;

public interface HorizontalArrangement {
    void placeChildren(ScreenDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection,
            int[] outPositions);
}

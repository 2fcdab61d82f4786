/*
 * Stand-in for the Compose PlacementScope: places children; approachPlacement marks placement in the
 * approach pass.
 */
package unnamed;

public final class PlacementContext {
    public boolean approachPlacement;

    public static void place(PlacementContext context, PlaceableItem placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
        placeable.placed = true;
    }
}

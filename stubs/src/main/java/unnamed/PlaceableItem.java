/*
 * Stand-in for the Compose Placeable: a measured child and where it was placed.
 */
package unnamed;

public final class PlaceableItem {
    public int x;
    public int y;
    public boolean placed;
}

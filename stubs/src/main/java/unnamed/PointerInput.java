/*
 * Stand-in for Compose's pointer input change: the pointer id and its position (x, y in px).
 */
package unnamed;

public class PointerInput {
    public final long id;
    public final float x;
    public final float y;

    public PointerInput(long id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}

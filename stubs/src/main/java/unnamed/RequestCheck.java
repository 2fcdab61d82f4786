/*
 * Stand-in for the Compose PointerType a drag predicate is asked about: 1 touch, 2 mouse,
 * 3 stylus, 4 eraser, 0 unknown.
 */
package unnamed;

public final class RequestCheck {
    public final int type;

    public RequestCheck(int type) {
        this.type = type;
    }
}

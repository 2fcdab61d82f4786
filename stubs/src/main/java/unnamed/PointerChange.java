/*
 * Stand-in for the Compose PointerInputChange: a pointer's packed position and whether it was consumed.
 */
package unnamed;

public final class PointerChange {
    public final long position;
    public boolean consumed;

    public PointerChange(long position) {
        this.position = position;
    }

    public void consume() {
        consumed = true;
    }
}

/*
 * The key of a value that a coroutine keeps in one of its stack frames.
 */
package unnamed;

public final class FrameKey {
    public final String name;

    public FrameKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

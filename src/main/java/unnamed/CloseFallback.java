/*
 * Failure for a resource that no known close or release method fits. An instance carries a kind
 * that picks a text inclusion rule: 17 counts any overlap, other kinds need the center inside.
 */
package unnamed;

public class CloseFallback {
    public final byte kind;

    public CloseFallback(byte kind) {
        this.kind = kind;
    }

    public static void unsupported() {
        throw new IllegalArgumentException();
    }
}

/*
 * Callback objects of several kinds merged into one class; kind tells them apart. The layout and
 * alignment constants create one instance per kind.
 */
package unnamed;

public final class SharedCallbacks {
    public final byte kind;

    public SharedCallbacks(byte kind) {
        this.kind = kind;
    }
}

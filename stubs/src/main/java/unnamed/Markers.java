/*
 * Stand-in for marker values: DEFAULT stands for an option left at its default.
 */
package unnamed;

public final class Markers {
    public static final Object DEFAULT = new Object();

    private Markers() {
    }
}

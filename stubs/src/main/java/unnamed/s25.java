/*
 * Stand-in for Compose animation's VectorConverter holder: q is Float.VectorConverter, which needs
 * no conversion in this stand-in.
 */
package unnamed;

public final class s25 {
    public static final Object q = new Object();

    private s25() {
    }
}

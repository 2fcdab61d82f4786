/*
 * Stand-in for Compose animation's VectorConverter holder: FloatVectorConverter is
 * Float.VectorConverter, which needs no conversion in this stand-in.
 */
package unnamed;

public final class VectorConverters {
    public static final Object FloatVectorConverter = new Object();

    private VectorConverters() {
    }
}

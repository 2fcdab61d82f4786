/*
 * Stand-in for the Compose Android composition locals under the name some bodies use: the context
 * and the view that the host provides (reading one that is not provided fails).
 */
package unnamed;

public final class AndroidLocals {
    public static final ProvidableLocal LOCAL_CONTEXT = CompositionLocals.localContext;
    public static final ProvidableLocal LOCAL_VIEW = new ProvidableLocal(new ValueFactory((byte) 3));

    private AndroidLocals() {
    }
}

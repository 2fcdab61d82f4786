/*
 * Stand-in for the Compose Android composition locals under the name some bodies use.
 */
package unnamed;

public final class AndroidCompositionLocals {
    public static final ProvidableLocal LOCAL_CONTEXT = CompositionLocals.localContext;

    private AndroidCompositionLocals() {
    }
}

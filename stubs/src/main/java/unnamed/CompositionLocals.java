/*
 * Stand-in for the Compose Android composition locals: the context and the configuration that the
 * host provides. Without a host, the context fails and the configuration is the system one.
 */
package unnamed;

public final class CompositionLocals {
    public static final ProvidableLocal localContext = new ProvidableLocal(new ValueFactory((byte) 3));
    public static final ProvidableLocal localConfiguration = new ProvidableLocal(new ValueFactory((byte) 4));

    private CompositionLocals() {
    }
}

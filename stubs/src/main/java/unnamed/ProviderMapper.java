/*
 * Stand-in for the CameraX mapping of a provider to a future of what the factory makes of it.
 */
package unnamed;

public final class ProviderMapper implements Action {
    public final Action factory;
    public final byte kind;

    public ProviderMapper(Action factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object provider) {
        FutureChain result = new FutureChain();
        try {
            result.complete(factory.invoke(provider));
        } catch (RuntimeException e) {
            result.fail(e);
        }
        return result;
    }
}

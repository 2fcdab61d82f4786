/*
 * Stand-in for the AndroidX activity result launcher of one registry key: the registry, the key
 * and the contract that parses its results; unregister frees the key.
 */
package unnamed;

public final class RestoreCallback implements RenderTarget {
    public final SavedStateHolder registry;
    public final String key;
    public final ResultContract contract;
    public final byte kind;

    public RestoreCallback(SavedStateHolder registry, String key, ResultContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    public void unregister() {
        registry.unregister(key);
    }
}

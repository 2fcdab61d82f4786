/*
 * Stand-in for the AndroidX activity result launcher that the registry hands out for a key
 * registered against a lifecycle (kind 0): launch asks the registry to start the request.
 */
package unnamed;

public final class ActivityLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final byte kind;

    public ActivityLauncher(ResultRegistry registry, String key, ResultContract contract, byte kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown launcher kind " + kind);
        }
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    public void launch(Object input) {
        Integer requestCode = registry.keyToRc.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered"
                    + " before calling launch().");
        }
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }
}

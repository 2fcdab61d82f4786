/*
 * Settings of a ChannelHolder: contextProvider lazily gives the ExecutionContext its jobs run in.
 */
package unnamed;

public final class HolderConfig {
    public final SynchronizedLazy contextProvider;

    public HolderConfig(SynchronizedLazy contextProvider) {
        this.contextProvider = contextProvider;
    }
}

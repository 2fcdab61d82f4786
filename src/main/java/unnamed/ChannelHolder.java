/*
 * Resolves values by key: resolver computes the value for a CacheKey, in the context config gives.
 */
package unnamed;

public final class ChannelHolder {
    public final HolderConfig config;
    public final Action resolver;

    public ChannelHolder(HolderConfig config, Action resolver) {
        this.config = config;
        this.resolver = resolver;
    }
}

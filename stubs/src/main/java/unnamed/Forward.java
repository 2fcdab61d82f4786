/*
 * Stand-in for what a pruned camera-pipe command hands on: source is the pruned entry's relay
 * (kind 20) or the pruned Link itself (kind 21).
 */
package unnamed;

public final class Forward {
    public final Object source;
    public final byte kind;

    public Forward(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}

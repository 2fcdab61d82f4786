/*
 * Stand-in for a camera-pipe command that makes the commands before it obsolete: pruning drops
 * everything before the last Anchor and hands what the dropped entries carried to relay.
 */
package unnamed;

public final class Anchor extends Item {
    public final RelayStateHolder relay;

    public Anchor(RelayStateHolder relay) {
        this.relay = relay;
    }
}

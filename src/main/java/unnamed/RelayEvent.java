/*
 * One event sent into a relay's channel: a kind (3 ends the relay) and an optional payload.
 */
package unnamed;

public final class RelayEvent {
    public final int kind;
    public final Object payload;

    public RelayEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "RelayEvent(kind=" + kind + ", payload=" + payload + ')';
    }
}

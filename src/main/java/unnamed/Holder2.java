/*
 * A one-argument function picked by kind; kind 3 (the only one) tells whether a line of the
 * diagnostics report is about TURN (starts with "TURN", any case, as "turn:host:3478 udp: ok").
 */
package unnamed;

public final class Holder2 implements Action {
    public final byte kind;

    public Holder2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown function kind " + kind);
        }
        return ((String) value).regionMatches(true, 0, "TURN", 0, 4);
    }
}

/*
 * One target of a connectivity probe: a host name or address, which list it came from (kind 1
 * primary, 2 fallback) and, once probed, how long a connection to it took (ms; null when it could
 * not be reached in time or was not probed).
 */
package unnamed;

public final class Lat {
    public final String target;
    public final byte kind;
    public final Long latencyMs;

    public Lat(String target, byte kind) {
        this(target, kind, null);
    }

    public Lat(String target, byte kind, Long latencyMs) {
        this.target = target;
        this.kind = kind;
        this.latencyMs = latencyMs;
    }

    @Override
    public String toString() {
        return target + (latencyMs != null ? ": " + latencyMs + " ms" : ": unreachable");
    }
}

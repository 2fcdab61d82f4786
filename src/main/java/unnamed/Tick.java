/*
 * One tick of a Timer: the wall time it fired at, in milliseconds.
 */
package unnamed;

public final class Tick {
    public final long timestampMillis;

    public Tick(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }
}

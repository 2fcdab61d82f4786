/*
 * Stand-in for a text field value: the text (source) and the selection packed as a TimeRange
 * (interval: start in the high 32 bits, end in the low).
 */
package unnamed;

public final class Timing {
    public final Source source;
    public final long interval;

    public Timing(Source source, long interval) {
        this.source = source;
        this.interval = interval;
    }
}

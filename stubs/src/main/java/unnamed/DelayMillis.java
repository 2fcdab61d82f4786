/*
 * Stand-in for a solid-color brush: value is the packed color (16 is the unspecified color, which
 * paints nothing).
 */
package unnamed;

public final class DelayMillis implements Delay {
    public final long value;

    public DelayMillis(long value) {
        this.value = value;
    }
}

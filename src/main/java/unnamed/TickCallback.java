/*
 * The callback for one tick of a Timer, handed with the tick to the entry waiting on the timer:
 * it names the timer and the tick's time. It gets no stream information, so accept ignores it.
 */
package unnamed;

public final class TickCallback implements Callback {
    public final Timer timer;
    public final long timeMillis;

    public TickCallback(Timer timer, long timeMillis) {
        this.timer = timer;
        this.timeMillis = timeMillis;
    }

    @Override
    public void accept(StreamInfo info) {
    }
}

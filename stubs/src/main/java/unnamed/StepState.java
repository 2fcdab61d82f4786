/*
 * Stand-in for a stepping clock: current advances by step on each update, up to limit; finished
 * is set by whoever drives it once nothing more fits before limit.
 */
package unnamed;

public final class StepState {
    public final long step;
    public final long limit;
    public long current;
    public boolean finished;

    public StepState(long start, long step, long limit) {
        this.current = start;
        this.step = step;
        this.limit = limit;
    }

    public void update() {
        current += step;
    }

    /** Whether a window ending at end still fits before limit. */
    public boolean canAdvance(long limit, long end) {
        return end <= limit;
    }
}

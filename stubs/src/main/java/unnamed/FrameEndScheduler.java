/*
 * Stand-in for Compose UI's scheduler of work at the end of a frame, on the given frame clock.
 */
package unnamed;

public final class FrameEndScheduler {
    public final FrameClock clock;

    public FrameEndScheduler(FrameClock clock) {
        this.clock = clock;
    }
}

/*
 * Stand-in for one sample handed to a sampler: the events it covers and the animation duration
 * scale at the time.
 */
package unnamed;

public final class Sample {
    public final Events events;
    public final float scale;

    public Sample(Events events, float scale) {
        this.events = events;
        this.scale = scale;
    }
}

/*
 * Stand-in for Compose's frame clock. Frames are not timed here: a composition recomposes on the
 * main looper when its state changes, so the clock is only passed to those that share it.
 */
package unnamed;

public final class FrameClock {
}

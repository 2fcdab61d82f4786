/*
 * The Signal that resets a Sink at once.
 */
package unnamed;

public final class ResetSignal extends Signal {
}

/*
 * The state a delayed processing step (SuspendSteps.resume) is run with.
 */
package unnamed;

public final class ProcessingState {
}

/*
 * Identifies one step of a multi-step flow; the step content renders the step it is given.
 */
package unnamed;

public interface StepKey {
}

/*
 * Stand-in for the phase of a Compose drag detector's idle state: NotInitialized before any
 * gesture has been seen.
 */
package unnamed;

public enum GesturePhase {
    NotInitialized
}

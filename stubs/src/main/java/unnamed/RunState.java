/*
 * Stand-in for the Compose recomposer's states, from shut down to having work pending. From Idle
 * on, the recomposer takes in state changes.
 */
package unnamed;

public enum RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}

/*
 * Stand-in for the Compose snapshot that a set of state changes was applied in. The apply
 * observers here only look at the changed states, not at the snapshot.
 */
package unnamed;

public class StateSnapshot {
}

/*
 * Stand-in for the AndroidX lifecycle state, in declaration order from DESTROYED to RESUMED.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}

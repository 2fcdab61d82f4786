/*
 * The command a sharing strategy emits to its shared flow (kotlinx SharingCommand): START starts
 * the upstream, STOP stops it, STOP_AND_RESET_REPLAY_CACHE also clears the replayed values.
 */
package unnamed;

public enum q34 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}

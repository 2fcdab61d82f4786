/*
 * The state of a group call's media connection as the engine acts on it: CONNECTED has media
 * flowing, DISCONNECTED and FAILED need a reconnect, CLOSED needs nothing.
 */
package unnamed;

public enum IceState {
    CONNECTED, DISCONNECTED, FAILED, CLOSED
}

/*
 * Stand-in for the Firebase data transport reasons an event is dropped for.
 */
package unnamed;

public enum PayloadType {
    INVALID_PAYLOD
}

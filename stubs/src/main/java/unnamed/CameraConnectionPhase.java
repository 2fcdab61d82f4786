/*
 * Stand-in for CameraX camera-pipe's device-connection phases.
 */
package unnamed;

public enum CameraConnectionPhase {
    PENDING,
    OPEN,
    CLOSING,
    CLOSED
}

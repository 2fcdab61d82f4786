/*
 * Stand-in for CameraX camera-pipe's device-connection phases.
 */
package unnamed;

public enum oe0 {
    PENDING,
    OPEN,
    CLOSING,
    CLOSED
}

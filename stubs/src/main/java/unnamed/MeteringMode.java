/*
 * Stand-in for the CameraX camera-pipe 3A metering choice of a request; DEFAULT keeps the
 * camera's own metering regions.
 */
package unnamed;

public enum MeteringMode {
    DEFAULT
}

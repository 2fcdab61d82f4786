/*
 * Stand-in for the CameraX context of one (virtual) device.
 */
package unnamed;

public final class DeviceContext {
}

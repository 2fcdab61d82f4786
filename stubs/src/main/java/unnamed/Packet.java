/*
 * Stand-in for a CameraX image packet: an ImageSource under the name its forwarders pass it by.
 */
package unnamed;

public class Packet extends ImageSource {
}

/*
 * Stand-in for one entry of the CameraX camera-pipe command list: a Separator, an Anchor, a Link
 * or a Bundle.
 */
package unnamed;

public abstract class Item {
}

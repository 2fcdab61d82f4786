/*
 * Stand-in for an image that is passed on from stage to stage (CameraX image proxies).
 */
package unnamed;

public class ImageSource {
}

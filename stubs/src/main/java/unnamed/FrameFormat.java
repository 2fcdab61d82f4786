/*
 * Stand-in for the CameraX input formats a frame renderer can be set up for.
 */
package unnamed;

public enum FrameFormat {
    DEFAULT,
    YUV
}

/*
 * One frame acquired from a FrameReader.
 */
package unnamed;

public interface FrameImage {
}

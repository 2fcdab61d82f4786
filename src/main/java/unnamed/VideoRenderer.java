/*
 * The view that shows the video of a call's other side; the call screen places it on its node.
 */
package unnamed;

public final class VideoRenderer {
    @Override
    public String toString() {
        return "VideoRenderer";
    }
}

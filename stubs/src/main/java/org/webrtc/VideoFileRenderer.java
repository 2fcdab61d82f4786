/*
 * Stand-in for WebRTC's VideoFileRenderer: instead of writing frames to a file it counts the frames
 * rendered on its render thread and keeps the last one; release counts down the caller's latch.
 */
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public class VideoFileRenderer {
    public int frameCount;
    public VideoFrame lastFrame;
    public boolean released;

    /** Renders one frame (the render-thread half of onFrame). */
    public static void renderFrameOnRenderThread(VideoFileRenderer renderer, VideoFrame frame) {
        if (renderer.released) return;
        renderer.frameCount++;
        renderer.lastFrame = frame;
    }

    /** Releases the renderer (the render-thread half of release) and then counts down latch. */
    public static void releaseOnRenderThread(VideoFileRenderer renderer, CountDownLatch latch) {
        renderer.released = true;
        renderer.lastFrame = null;
        latch.countDown();
    }
}

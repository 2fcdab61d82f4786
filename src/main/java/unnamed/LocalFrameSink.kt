/*
 * The sink a group call session adds to its capture track: each captured frame is handed, under
 * the session's feedMutex, to the video source of every sent video mid.
 */
package unnamed

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

internal class LocalFrameSink(private val session: GroupMedia) : VideoSink {
    override fun onFrame(frame: VideoFrame) {
        session.feedMutex.lock()
        try {
            for (holder in session.videoHolders.values) {
                holder.first.capturerObserver.onFrameCaptured(frame)
            }
        } finally {
            session.feedMutex.unlock()
        }
    }
}

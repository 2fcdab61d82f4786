/*
 * The own camera's video (kind 0), invoked as (modifier, on top, composer, changed flags): a node
 * that shows the local track mirrored, as a selfie view is, while the call's camera is on.
 */
package unnamed;

import org.webrtc.VideoTrack;

public final class LocalVideoContent implements ComposableSlot {
    /** The track, or the view or sink that shows it. */
    public final Object track;
    public final Call call;
    public final byte kind;

    /** For our camera preview's sink (Call.renderContext), which the node then carries. */
    public LocalVideoContent(FrameSink preview, Call call, byte kind) {
        this.track = preview;
        this.call = call;
        this.kind = kind;
    }

    public LocalVideoContent(VideoTrack track, Call call, byte kind) {
        this.track = track;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object onTop, Object composer, Object changed) {
        Modifier video = (Modifier) modifier;
        if (call.cameraOn) {
            video = LayoutElement.append(video, "video", track, Boolean.TRUE, onTop);
        }
        Layouts.layout((Composer) composer, video, new BoxPolicy(UiConstants.CENTER, false), null);
        return kotlin.Unit.INSTANCE;
    }
}

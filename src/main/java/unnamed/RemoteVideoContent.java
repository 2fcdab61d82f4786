/*
 * The video of the other side (kind 0), invoked as (modifier, on top, composer, changed flags): a
 * node that shows the remote track; on top is set for the small floating panel, which lies over
 * the full-screen video.
 */
package unnamed;

import org.webrtc.VideoTrack;

public final class RemoteVideoContent implements ComposableSlot {
    /** The track, or the view or sink that shows it. */
    public final Object track;
    public final byte kind;

    /** For the view that shows the other side's video (Call.stats), which the node then carries. */
    public RemoteVideoContent(VideoRenderer view, byte kind) {
        this.track = view;
        this.kind = kind;
    }

    public RemoteVideoContent(VideoTrack track, byte kind) {
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object onTop, Object composer, Object changed) {
        Modifier video = LayoutElement.append((Modifier) modifier, "video", track, Boolean.FALSE, onTop);
        Layouts.layout((Composer) composer, video, new BoxPolicy(UiConstants.CENTER, false), null);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * What the banner over the screens shows for the call in progress: its id, title (null for a group
 * call, whose title comes from the group), since when it is connected (null before), whether it has
 * video, and its state.
 */
package unnamed;

public final class CallHeader {
    public final String callId;
    public final String title;
    public final Long since;
    public final boolean video;
    public final String state;

    public CallHeader(String callId, String title, Long since, boolean video, String state) {
        this.callId = callId;
        this.title = title;
        this.since = since;
        this.video = video;
        this.state = state;
    }
}

/*
 * The call engine's audio side: context (the Android Context), session (the AudioSession that
 * owns audio focus, mode and routes) and keepSession (a BooleanSource: true while another call
 * still needs the session, so ending a group call only updates it instead of stopping it).
 */
package unnamed;

public final class CallAudio {
    public final Object context;
    public final Object session;
    public final Object keepSession;

    public CallAudio(Object context, Object session, Object keepSession) {
        this.context = context;
        this.session = session;
        this.keepSession = keepSession;
    }
}

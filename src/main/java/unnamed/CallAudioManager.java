/*
 * The audio side of a one-to-one call session: start takes the shared AudioSession for a call
 * (it throws when audio focus is refused), refresh re-reads the routes, and stop gives the session
 * back unless another call still needs it (keepSession gives true), which only refreshes it.
 * monitor reports changes of the default network.
 */
package unnamed;

import android.content.Context;

public final class CallAudioManager {
    public final AudioSession session;
    public final BooleanSource keepSession;
    public final NetworkMonitor monitor;

    public CallAudioManager(Context context, AudioSession session, BooleanSource keepSession) {
        this.session = session;
        this.keepSession = keepSession;
        this.monitor = new NetworkMonitor(context);
    }

    public final void start() {
        session.start();
    }

    public final void refresh() {
        session.update();
    }

    public final void stop() {
        if (Boolean.TRUE.equals(keepSession.get())) {
            session.update();
        } else {
            session.stop();
        }
    }
}

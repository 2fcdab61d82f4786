/*
 * The audio side of a one-to-one call session: start takes the shared AudioSession for a call
 * (it throws when audio focus is refused), refresh re-reads the routes, and stop gives the session
 * back unless another call still needs it (keepSession gives true), which only refreshes it.
 * monitor reports changes of the default network. endpoints gives the session's routes as the
 * AudioEndpoints a call lists (kind: the route's type), the same object for a route each time, so
 * the call's device is found among its routes.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CallAudioManager {
    public final AudioSession session;
    public final BooleanSource keepSession;
    public final NetworkMonitor monitor;
    private final Map<AudioRoute, AudioEndpoint> endpoints = new HashMap<>();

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

    /** The endpoint of route (an AudioRoute, or null for none). */
    public final synchronized AudioEndpoint endpoint(Object route) {
        if (route == null) {
            return null;
        }
        AudioRoute audioRoute = (AudioRoute) route;
        return endpoints.computeIfAbsent(audioRoute, key -> new AudioEndpoint(key.name, key.type, null));
    }

    /** The endpoints of routes (AudioRoutes), in order. */
    public final List<AudioEndpoint> endpoints(List routes) {
        List<AudioEndpoint> result = new ArrayList<>();
        for (Object route : routes) {
            result.add(endpoint(route));
        }
        return result;
    }
}

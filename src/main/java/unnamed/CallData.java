/*
 * What the audio route picker of a call lists: the call's audio endpoints (AudioEndpoint).
 */
package unnamed;

import java.util.List;

public final class CallData {
    public final List<AudioEndpoint> endpoints;

    public CallData(List<AudioEndpoint> endpoints) {
        this.endpoints = endpoints;
    }
}

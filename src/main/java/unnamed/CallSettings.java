/*
 * What one call's media session is set up with: client is the call client (the group call engine)
 * whose log collects the session's diagnostic lines.
 */
package unnamed;

public final class CallSettings {
    public final Client client;

    public CallSettings(Client client) {
        this.client = client;
    }

    /** The call client as the session sees it: the call and its log. */
    public static final class Client {
        public final CallContext call;
        public final CallLog log;

        public Client(CallContext call, CallLog log) {
            this.call = call;
            this.log = log;
        }
    }
}

/*
 * What one call's media session is set up with: client is the call client whose log collects the
 * session's diagnostic lines.
 */
package unnamed;

public final class CallSettings {
    public final Client client;

    public CallSettings(Client client) {
        this.client = client;
    }

    /** The call client as the session sees it: its log. */
    public static final class Client {
        public final CallLog log;

        public Client(CallLog log) {
            this.log = log;
        }
    }
}

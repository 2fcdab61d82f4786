/*
 * Stand-in for FirebaseOptions: the app's Firebase application id and its messaging sender id
 * (null when not set).
 */
package unnamed;

public final class AppOptions {
    public final String applicationId;
    public final String gcmSenderId;

    public AppOptions(String applicationId, String gcmSenderId) {
        this.applicationId = applicationId;
        this.gcmSenderId = gcmSenderId;
    }
}

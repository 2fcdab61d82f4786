/*
 * One signed-in session with the server: the id the server knows this signed-in device by (it
 * names it again as by_device_id when a device answers or declines a call; the login reply and
 * the socket's auth_ok give it, null until then) and the token that authorized API requests
 * carry. client gives an HTTP client for this session.
 */
package unnamed;

public final class ApiSession {
    public volatile String userId;
    public final String token;

    public ApiSession(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public final ServerClient client() {
        return new ServerClient(token);
    }
}

/*
 * One TURN server of a call's configuration: its URL and the username and password to use it.
 */
package unnamed;

public final class ServerInfo {
    public final String url;
    public final String username;
    public final String password;

    public ServerInfo(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }
}

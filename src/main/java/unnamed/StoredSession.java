/*
 * A signed-in session as the app stores it between runs: the server it was made on, its token,
 * the account id and whether contact sync was turned on for it.
 */
package unnamed;

public final class StoredSession {
    public final String server;
    public final String token;
    public final String accountId;
    public final boolean contactsEnabled;

    public StoredSession(String server, String token, String accountId, boolean contactsEnabled) {
        this.server = server;
        this.token = token;
        this.accountId = accountId;
        this.contactsEnabled = contactsEnabled;
    }
}

/*
 * Where the app keeps its server and signed-in session between runs: the app's shared preferences
 * ("server"; "session_server", "session_token", "session_account_id", "session_contacts").
 */
package unnamed;

import android.content.SharedPreferences;

public final class SessionStore {
    public final SharedPreferences preferences;

    public SessionStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The server the app signs in to (its base URL): the stored one, else the default. */
    public String loadServer() {
        return preferences.getString("server", HostCache.baseUrl());
    }

    /** The stored session, or null when there is no token. */
    public StoredSession loadSession() {
        String token = preferences.getString("session_token", null);
        if (token == null) {
            return null;
        }
        return new StoredSession(preferences.getString("session_server", null), token,
                preferences.getString("session_account_id", null), preferences.getBoolean("session_contacts", false));
    }
}

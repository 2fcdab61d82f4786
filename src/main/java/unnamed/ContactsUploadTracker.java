/*
 * Remembers for which accounts the address book was uploaded, in the app's shared preferences
 * ("contacts_uploaded_" + account id).
 */
package unnamed;

import android.content.SharedPreferences;

public final class ContactsUploadTracker {
    public final SharedPreferences preferences;

    public ContactsUploadTracker(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Whether the contacts were uploaded for the account; never for no account. */
    public boolean uploaded(String accountId) {
        return accountId != null && preferences.getBoolean("contacts_uploaded_" + accountId, false);
    }
}

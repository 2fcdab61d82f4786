/*
 * The app's stored settings: a preferences store whose snapshots map PrefKeys to values.
 */
package unnamed;

public final class SettingsRepository {
    public final PrefsStore store;

    public SettingsRepository(PrefsStore store) {
        this.store = store;
    }
}

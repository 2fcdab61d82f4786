/*
 * Opens the preference store for identity values and resolves a sender id once, at construction.
 * The id is the options' gcmSenderId if set. Otherwise it is derived from the application id.
 */
package unnamed;

import android.content.Context;

public final class AppIdentity {
  public static final PrefKey keyPref = new PrefKey("|S||P|");
  public static final PrefKey idPref = new PrefKey("|S|id");
  public static final String[] senderTypes = {"*", "FCM", "GCM", ""};
  public final PrefStore store;
  public final String senderId;

  public AppIdentity(AppHandle appHandle) {
    Object defaultStore = PrefStore.d;
    appHandle.checkInitialized();
    Context context = appHandle.context;
    this.store = new PrefStore(context, "com.google.android.gms.appid");
    String senderIdFromOptions = null;
    appHandle.checkInitialized();
    AppOptions options = appHandle.options;
    senderIdFromOptions = options.gcmSenderId;
    if (senderIdFromOptions == null) {
      appHandle.checkInitialized();
      String appId = options.applicationId;
      senderIdFromOptions = appId;
      // Only ids starting with "1:" or "2:" are split. For example, "1:123:x:y" gives "123". A
      // wrong part count or an empty second part gives null. Any other prefix keeps the whole id.
      if (appId.startsWith("1:") || appId.startsWith("2:")) {
        String[] parts = appId.split(":");
        if (parts.length != 4) {
          senderIdFromOptions = null;
        } else {
          String projectNumber = parts[1];
          senderIdFromOptions = projectNumber;
          if (projectNumber.isEmpty()) {
            senderIdFromOptions = null;
          }
        }
      }
    }

    this.senderId = senderIdFromOptions;
  }
}

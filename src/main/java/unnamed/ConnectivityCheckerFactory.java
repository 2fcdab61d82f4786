/*
 * Turns a Context into a connectivity checker. It returns the system-backed one when a
 * ConnectivityManager exists and ACCESS_NETWORK_STATE is granted, and the fallback singleton
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityCheckerFactory extends FunctionReference implements Action {
  public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, ArrayUtilsKt.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

  @Override // unnamed.Action
  public final Object invoke(Object obj) {
    Object systemConnectivityChecker;
    // The application context serves both the service lookup and the permission check, where 0
    // means granted.
    Context context = ((Context) obj).getApplicationContext();
    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
    if (connectivityManager == null || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
      systemConnectivityChecker = FallbackConnectivityChecker.INSTANCE;
    } else {
      // If the system checker's constructor throws, the fallback is returned instead, so that
      // failure never escapes invoke.
      try {
        systemConnectivityChecker = new SystemConnectivityChecker(connectivityManager);
      } catch (Exception unused) {
        systemConnectivityChecker = FallbackConnectivityChecker.INSTANCE;
      }
    }
    return systemConnectivityChecker;
  }

  public ConnectivityCheckerFactory(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}

/*
 * Stand-in for Play services' Api.AbstractClientBuilder: builds the client of an API from the
 * context, looper, client settings, API options and the two connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public interface ApiClientBuilder {
    com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, PruningQueueHolder clientSettings,
            Object apiOptions, ConnectionListener connectedListener, FailureListener connectionFailedListener);
}

/*
 * Checks that the shared client's socket factory comes from Conscrypt whenever Conscrypt loaded,
 * and is otherwise the platform's default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TlsSetupTest {
    /** The app's client opens Conscrypt's sockets when Conscrypt loads, else the platform's. */
    @Test
    public void clientUsesConscryptWhenItLoads() throws Exception {
        SSLSocketFactory factory = ApiClient.HTTP.sslSocketFactory();
        try (SSLSocket socket = (SSLSocket) factory.createSocket()) {
            // matchesSocket must be true exactly when Conscrypt is available.
            assertEquals(ConscryptPlatform.available, ConscryptPlatform.FACTORY.matchesSocket(socket));
        }
        if (!ConscryptPlatform.available) {
            // Without Conscrypt, the factory must be of the same class as the platform default
            // factory.
            assertEquals(SSLSocketFactory.getDefault().getClass(), factory.getClass());
        }
    }
}

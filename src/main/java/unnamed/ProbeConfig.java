/*
 * What the connectivity probe tries: the API server's host (primary) and the addresses the app
 * ships with (fallback), read from HostCache each time they are iterated; and the prober, which
 * times a TCP connection to each target at the server's port.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ProbeConfig {
    /** The host the API is reached at now (cached, else default); none while neither is known. */
    public static final Iterable<String> primaryTargets = () -> {
        String host = HostCache.cachedHost != null ? HostCache.cachedHost : HostCache.defaultHost;
        return (host != null ? Collections.singletonList(host) : Collections.<String>emptyList()).iterator();
    };

    /** The numeric addresses of the API that the app ships with. */
    public static final Iterable<String> fallbackTargets = () -> {
        List<String> addresses = new ArrayList<>();
        for (InetAddress address : HostCache.defaultIps) {
            addresses.add(address.getHostAddress());
        }
        return addresses.iterator();
    };

    public static final Prober prober = new Prober();

    private ProbeConfig() {
    }

    public static final class Prober {
        /**
         * Times a connection to each target, one after another on the IO dispatcher, within
         * timeoutMillis for all of them: returns the suspend marker and resumes continuation with
         * the targets (Lat) with their times, null for those not reached in time. continuation is
         * a kotlin Continuation.
         */
        public Object probe(List<Lat> targets, long timeoutMillis, Object continuation) {
            return IoDispatcher.run(() -> {
                long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
                int port = HostCache.port > 0 ? HostCache.port : ("http".equals(HostCache.scheme) ? 80 : 443);
                List<Lat> results = new ArrayList<>(targets.size());
                for (Lat target : targets) {
                    long left = (deadline - System.nanoTime()) / 1_000_000L;
                    results.add(new Lat(target.target, target.kind, left > 0 ? connect(target.target, port, (int) left) : null));
                }
                return results;
            }, (Continuation) continuation);
        }

        /** The time (ms) a TCP connection to host took, or null when it failed or took over timeoutMillis. */
        private static Long connect(String host, int port, int timeoutMillis) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), timeoutMillis);
                return (System.nanoTime() - start) / 1_000_000L;
            } catch (Exception e) {
                return null;
            }
        }
    }
}

/*
 * Tests whether this device gets through to a call's TURN and STUN servers: one report line for
 * the network in use, then one per server URL. UDP servers must answer a STUN binding request, TCP
 * ones accept a connection, TLS ones ("turns:") complete a handshake. With relayOnly the STUN-only
 * entries are left out, as a relay-only call would not use them. Blocking; run it off the main thread.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class ConnectivityTester {
    /**
     * Time limit in milliseconds for each TCP connect, for each read during a TLS handshake and
     * for each wait for a STUN datagram. A server that stays silent this long produces a failed
     * line.
     */
    static final int TIMEOUT_MS = 3000;

    public final Context context;
    public final boolean relayOnly;

    public ConnectivityTester(Context context, boolean relayOnly) {
        this.context = context;
        this.relayOnly = relayOnly;
    }

    /** The report, for example ["Network: wifi", "turn:t.example.org:3478 udp: ok, 41 ms"]. */
    public List<String> test(SessionConfig turn) {
        // The network line always comes first, followed by one line for each tested server in the
        // order of turn.servers.
        List<String> lines = new ArrayList<>();
        lines.add("Network: " + networkType());
        int tested = 0;
        for (Object item : turn.servers) {
            String url = ((ServerInfo) item).url;
            // The scheme is the lowercased text before the first colon, so "TURN:host" gives
            // "turn". A URL with no colon gives an empty scheme.
            String scheme = url.substring(0, Math.max(url.indexOf(':'), 0)).toLowerCase(Locale.ROOT);
            // Only schemes beginning with "turn" (turn and turns) pass when relayOnly is set.
            // Skipped entries do not count toward tested.
            if (relayOnly && !scheme.startsWith("turn")) {
                continue;
            }
            tested++;
            lines.add(testUrl(url, scheme));
        }
        // Covers both an empty server list and a list where relayOnly skipped every entry.
        if (tested == 0) {
            lines.add("TURN: no servers");
        }
        return lines;
    }

    /** "wifi", "cellular", "ethernet", "vpn", "other" or "none". */
    String networkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager != null ? manager.getActiveNetwork() : null;
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        // A missing ConnectivityManager, no active network and no capabilities all report "none".
        if (capabilities == null) {
            return "none";
        }
        // VPN is checked first, so a VPN running over Wi-Fi reports "vpn". Wi-Fi is checked before
        // cellular when both are present.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return "vpn";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }

    /** Parses scheme:host[:port][?transport=udp|tcp] and tests it; the line names the URL and the result. */
    String testUrl(String url, String scheme) {
        // TLS schemes default to tcp and port 5349, the others to udp and 3478. For TLS the line
        // is always labelled "tls" and a handshake runs whatever transport says.
        boolean tls = scheme.equals("turns") || scheme.equals("stuns");
        String rest = url.substring(scheme.length() + 1);
        String transport = tls ? "tcp" : "udp";
        int query = rest.indexOf('?');
        if (query >= 0) {
            // When several transport= parameters appear, the last one wins. Any value other than
            // "tcp" leads to a STUN test over UDP.
            for (String parameter : rest.substring(query + 1).split("&")) {
                if (parameter.toLowerCase(Locale.ROOT).startsWith("transport=")) {
                    transport = parameter.substring("transport=".length()).toLowerCase(Locale.ROOT);
                }
            }
            rest = rest.substring(0, query);
        }
        String host = rest;
        int port = tls ? 5349 : 3478;
        int colon = rest.lastIndexOf(':');
        // The check against ']' stops colons inside a bracketed IPv6 literal from being read as
        // the port separator. For example, "[2001:db8::1]:3478" gives host "[2001:db8::1]" and
        // port 3478, while "[2001:db8::1]" keeps the default port.
        if (colon > 0 && rest.indexOf(']') < colon) {
            host = rest.substring(0, colon);
            try {
                port = Integer.parseInt(rest.substring(colon + 1));
            } catch (NumberFormatException e) {
                // A non-numeric port produces this line without contacting the server.
                return url + ": bad port";
            }
        }
        // The brackets are stripped so the address is resolved as a bare literal.
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        String kind = tls ? "tls" : transport;
        // The elapsed time includes name resolution and, for TLS, both connect and handshake. It
        // is cut to whole milliseconds, so a reply under 1 ms shows 0.
        long start = System.nanoTime();
        try {
            if (tls) {
                handshake(host, port);
            } else if (transport.equals("tcp")) {
                connect(host, port);
            } else {
                stunBinding(host, port);
            }
            return url + " " + kind + ": ok, " + (System.nanoTime() - start) / 1_000_000L + " ms";
        } catch (IOException e) {
            // Timeouts, refused connections, unresolvable hosts and handshake failures are all
            // IOExceptions and end up here with their message.
            return url + " " + kind + ": failed (" + e.getMessage() + ")";
        }
    }

    static void connect(String host, int port) throws IOException {
        try (Socket socket = new Socket()) {
            // Success means only that the TCP connect finished; the socket is closed right away.
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
        }
    }

    static void handshake(String host, int port) throws IOException {
        try (Socket plain = new Socket()) {
            // The plain TCP connect is bounded by the connect timeout, and the read timeout set
            // next bounds the handshake. The TLS layer does not close the plain socket (autoClose
            // false), so each try block closes its own socket.
            plain.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
            plain.setSoTimeout(TIMEOUT_MS);
            try (SSLSocket socket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                    .createSocket(plain, host, port, false)) {
                socket.startHandshake();
            }
        }
    }

    /** Sends a STUN binding request (RFC 5389) and waits for the matching success response. */
    static void stunBinding(String host, int port) throws IOException {
        // The request is a 20-byte header with no attributes. Its fixed bytes are followed by a
        // random 12-byte transaction id at offsets 8 to 19.
        byte[] request = new byte[20];
        request[1] = 0x01;
        request[4] = 0x21;
        request[5] = 0x12;
        request[6] = (byte) 0xA4;
        request[7] = 0x42;
        byte[] transaction = new byte[12];
        new SecureRandom().nextBytes(transaction);
        System.arraycopy(transaction, 0, request, 8, 12);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(host), port));
            // Only the first 20 bytes of a reply are examined, so a longer datagram that gets
            // truncated still matches.
            byte[] buffer = new byte[1500];
            // Datagrams shorter than 20 bytes or carrying another transaction id are discarded.
            // Each receive starts a new timeout, and when it expires the resulting
            // SocketTimeoutException reports the failure.
            while (true) {
                DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                socket.receive(reply);
                if (reply.getLength() >= 20
                        && Arrays.equals(Arrays.copyOfRange(buffer, 8, 20), transaction)) {
                    // A reply with the matching transaction id but other type bytes counts as an
                    // error response.
                    if (buffer[0] == 0x01 && buffer[1] == 0x01) {
                        return;
                    }
                    throw new IOException("binding error response");
                }
            }
        }
    }
}

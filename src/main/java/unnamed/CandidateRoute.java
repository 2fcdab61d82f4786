/*
 * The route a call's media takes: the local candidate type ("host", "srflx", "relay") and the
 * protocol used to reach the relay ("udp", "tcp", "tls"; null when not relayed).
 */
package unnamed;

public final class CandidateRoute {
    public final String candidateType;
    public final String protocol;

    public CandidateRoute(String candidateType, String protocol) {
        this.candidateType = candidateType;
        this.protocol = protocol;
    }
}

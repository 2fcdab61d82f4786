/*
 * The local ICE candidate of a call's selected connection: candidate type (host, srflx, relay),
 * relay protocol, address, port and network type. Any of them can be unknown (null).
 */
package unnamed;

public final class CandidateInfo {
    public final String candidateType;
    public final String relayProtocol;
    public final String address;
    public final Integer port;
    public final String networkType;

    public CandidateInfo(String candidateType, String relayProtocol, String address, Integer port, String networkType) {
        this.candidateType = candidateType;
        this.relayProtocol = relayProtocol;
        this.address = address;
        this.port = port;
        this.networkType = networkType;
    }
}

/*
 * Stand-in for Firebase datatransport's ClientInfo value: the client's Android details
 * (androidClientInfo).
 */
package unnamed;

public final class ClientInfoImpl extends ClientInfoSource {
    public final Object androidClientInfo;

    public ClientInfoImpl(Object androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}

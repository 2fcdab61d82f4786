/*
 * Stand-in for Firebase datatransport's ClientInfo: what a logged event says about the client
 * (ClientInfoImpl is the one kind).
 */
package unnamed;

public abstract class ClientInfoSource {
}

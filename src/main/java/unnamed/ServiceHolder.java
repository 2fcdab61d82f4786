/*
 * Holds the signaling service (a SignalingService) the call engine sends its messages through.
 */
package unnamed;

public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}

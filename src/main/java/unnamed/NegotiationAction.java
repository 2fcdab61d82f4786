/*
 * What a one-to-one call does to renegotiate media (after a network change or an ICE failure):
 * nothing, ask the caller to restart, send a new offer, or renegotiate a loopback call locally.
 */
package unnamed;

public enum NegotiationAction {
    NONE,
    REQUEST,
    OFFER,
    ECHO
}

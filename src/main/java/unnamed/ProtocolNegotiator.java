/*
 * The protocol negotiation payload that a TimestampedSample carries.
 */
package unnamed;

public interface ProtocolNegotiator {
}

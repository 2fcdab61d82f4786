/*
 * A request that a RequestHandler is asked to show; what it shows is up to the content that
 * renders it.
 */
package unnamed;

public interface PendingRequest {
}

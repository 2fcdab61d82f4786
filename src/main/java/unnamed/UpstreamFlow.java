/*
 * The flow an operator reads from; it adds nothing to DataFlow.
 */
package unnamed;

public interface UpstreamFlow extends DataFlow {
}

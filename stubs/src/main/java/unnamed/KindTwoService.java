/*
 * Stand-in for the service a dependency binding of kind 2 provides.
 */
package unnamed;

public final class KindTwoService {
}

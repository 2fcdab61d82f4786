/*
 * Stand-in for the service a dependency binding of kind 1 provides.
 */
package unnamed;

public final class KindOneService {
}

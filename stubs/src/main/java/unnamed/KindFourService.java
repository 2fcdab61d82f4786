/*
 * Stand-in for the service a dependency binding of kind 4 provides.
 */
package unnamed;

public final class KindFourService {
}

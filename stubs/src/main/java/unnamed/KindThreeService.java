/*
 * Stand-in for the service a dependency binding of kind 3 provides.
 */
package unnamed;

public final class KindThreeService {
}

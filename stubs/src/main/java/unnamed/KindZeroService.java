/*
 * Stand-in for the service a dependency binding of kind 0 provides.
 */
package unnamed;

public final class KindZeroService {
}

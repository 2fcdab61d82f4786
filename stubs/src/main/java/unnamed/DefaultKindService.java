/*
 * Stand-in for the service a dependency binding of any kind past 4 provides.
 */
package unnamed;

public final class DefaultKindService {
}

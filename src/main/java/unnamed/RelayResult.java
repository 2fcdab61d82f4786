/*
 * The result a relay produced, cached on the relay once known.
 */
package unnamed;

public interface RelayResult {
}

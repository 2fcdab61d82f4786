/*
 * Stand-in for Compose's read-only State under the name some bodies use; reading getValue in a
 * composition makes a change of the value recompose it.
 */
package unnamed;

public interface ObservedState extends StateHolder {
}

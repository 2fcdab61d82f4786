/*
 * Decides when two image request models count as the same (coil's EqualityDelegate): isEqual and
 * hashOf must agree, as equals and hashCode do.
 */
package unnamed;

public interface ModelEqualityDelegate {
    boolean isEqual(Object self, Object other);

    int hashOf(Object self);
}

/*
 * A value whose hashCode is folded into a combined hash.
 */
package unnamed;

public interface HashSource {
}

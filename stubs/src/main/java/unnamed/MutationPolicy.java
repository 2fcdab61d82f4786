/*
 * Stand-in for the Compose snapshot mutation policy: whether two values of a state count as equal,
 * so that writing the second is no change.
 */
package unnamed;

public interface MutationPolicy {
    boolean areEqual(Object a, Object b);
}

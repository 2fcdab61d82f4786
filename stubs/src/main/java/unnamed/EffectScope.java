/*
 * Stand-in for the receiver that a Compose effect body or an AndroidX back callback lambda gets;
 * it carries nothing the code reads.
 */
package unnamed;

public interface EffectScope {
}

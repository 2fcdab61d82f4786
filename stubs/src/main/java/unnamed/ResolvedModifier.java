/*
 * Stand-in for a Compose modifier after materialize (composed elements made), under the name some
 * bodies hold it by; ModifierChain is one.
 */
package unnamed;

public interface ResolvedModifier extends Modifier {
}

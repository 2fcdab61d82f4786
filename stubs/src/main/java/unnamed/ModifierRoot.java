/*
 * Stand-in for the Compose Modifier companion under the name some bodies use: INSTANCE is the
 * empty modifier that chains start from.
 */
package unnamed;

public interface ModifierRoot extends Modifier2 {
    ModifierRoot INSTANCE = EmptyModifier.INSTANCE;
}

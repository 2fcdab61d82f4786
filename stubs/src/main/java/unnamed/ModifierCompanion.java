/*
 * Stand-in for the Compose Modifier companion as the theme code names it: the empty modifier that
 * chains start from, which is EmptyModifier.
 */
package unnamed;

public interface ModifierCompanion extends Modifier2, UiModifier {
    ModifierCompanion INSTANCE = EmptyModifier.INSTANCE;
}

/*
 * Stand-in for the Compose Modifier companion under its obfuscated name: W is the empty modifier
 * that modifier chains start from.
 */
package unnamed;

public interface qw2 extends Modifier {
    qw2 W = ModifierCompanion.INSTANCE;
}

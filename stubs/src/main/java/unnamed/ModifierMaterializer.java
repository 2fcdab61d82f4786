/*
 * Stand-in for Compose's materialize of a modifier (composed elements made with the composer)
 * under the name some bodies use.
 */
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return FocusNodes.materializeComposed(composer, modifier);
    }

    /** materialize for a modifier held as a Modifier2. */
    public static Modifier2 materialize(Composer composer, Modifier2 modifier) {
        return FocusNodes.materialize(composer, modifier);
    }

    /** materialize for a modifier held as a ModifierChain. */
    public static ResolvedModifier materialize(Composer composer, ModifierChain modifier) {
        return (ModifierChain) FocusNodes.materializeModifier(composer, modifier);
    }

    /** The empty modifier has nothing to materialize: it is its own result. */
    public static EmptyModifier materialize(Composer composer, EmptyModifier modifier) {
        return modifier;
    }
}

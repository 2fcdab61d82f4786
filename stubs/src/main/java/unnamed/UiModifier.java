/*
 * Stand-in for the Compose UI modifier under the name some bodies use; it adds nothing to Modifier.
 */
package unnamed;

public interface UiModifier extends Modifier {
    /** then, with a result that is a UiModifier too. */
    @Override
    default ModifierChain then(Modifier other) {
        return (ModifierChain) Modifier.super.then(other);
    }
}

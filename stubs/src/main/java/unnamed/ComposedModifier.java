/*
 * Stand-in for the Compose UI composed modifier: an element whose real modifier is made by factory
 * when the node it is on is composed (see FocusNodes.materializeModifier).
 */
package unnamed;

public class ComposedModifier implements ModifierElement {
    public final ModifierFactory factory;

    public ComposedModifier(ModifierFactory factory) {
        this.factory = factory;
    }
}

/*
 * Stand-in for the Compose UI modifier materializer: it turns a modifier into the chain of
 * elements that the node keeps.
 */
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        if (modifier instanceof ModifierChain) {
            return (ModifierChain) modifier;
        }
        return new ModifierChain(modifier.elements());
    }
}

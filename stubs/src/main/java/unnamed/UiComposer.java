/*
 * Stand-in for the Compose runtime's composer under the name that the UI bodies use; it adds
 * nothing to Composer.
 */
package unnamed;

public class UiComposer extends Composer {
    public UiComposer(Object rootNode, LocalMap parentLocals) {
        super(rootNode, parentLocals);
    }
}

/*
 * Stand-in for the Compose runtime's composer under the name that the UI bodies use; it adds
 * nothing to Composer but is a wp1, so bodies that name the composer wp1 get it too.
 */
package unnamed;

public class UiComposer extends wp1 {
    public UiComposer(Object rootNode, LocalMap parentLocals) {
        super(rootNode, parentLocals);
    }
}

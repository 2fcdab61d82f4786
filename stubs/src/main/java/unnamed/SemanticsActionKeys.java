/*
 * Stand-in for the Compose SemanticsActions keys that the app sets.
 */
package unnamed;

public final class SemanticsActionKeys {
    private SemanticsActionKeys() {
    }

    /** The key of a node's labelled click action. */
    public static final String ACTION = "OnClick";
}

/*
 * Something a labelled semantics action acts on.
 */
package unnamed;

public interface ActionTarget {
    /** Does the action; true if it was handled. */
    boolean perform();
}

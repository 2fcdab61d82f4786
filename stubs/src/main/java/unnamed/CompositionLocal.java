/*
 * Stand-in for a Compose composition local: a key whose value is provided down the tree, with a
 * default where none is.
 */
package unnamed;

public interface CompositionLocal {
    Object defaultValue();
}

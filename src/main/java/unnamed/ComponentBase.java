/*
 * Abstract base for components; PlaceholderBase builds on it.
 */
package unnamed;

public abstract class ComponentBase {
}

/*
 * A value handed out by a ValueProvider.
 */
package unnamed;

public interface ProvidedValue {
}

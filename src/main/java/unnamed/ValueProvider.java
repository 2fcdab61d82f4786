/*
 * Single-method source that returns a ProvidedValue on each provide call.
 */
package unnamed;

public interface ValueProvider {
   ProvidedValue provide();
}

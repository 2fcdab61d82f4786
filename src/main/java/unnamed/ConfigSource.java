/*
 * Supplies a piece of configuration on demand: a ValueSource under the name its holders use; it
 * adds nothing.
 */
package unnamed;

public interface ConfigSource extends ValueSource {
}

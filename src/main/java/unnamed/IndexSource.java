/*
 * Marker for list types that AbstractIndexedList builds on.
 */
package unnamed;

public interface IndexSource {
}

/*
 * A value held by a ClonableBase and handed out by ClonableWrapper.
 */
package unnamed;

public interface Storage extends ProvidedValue {
}

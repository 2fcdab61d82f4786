/*
 * A value held by a WrapperBase and handed out by NodeWrapper.
 */
package unnamed;

public interface WrappedValue extends ProvidedValue {
}

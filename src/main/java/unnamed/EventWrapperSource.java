/*
 * Something whose state a listener is told about by way of an EventWrapper.
 */
package unnamed;

public interface EventWrapperSource {
}

/*
 * An event handed to a listener that may ignore it; the app reads nothing from it.
 */
package unnamed;

public class IgnorableEvent {
}

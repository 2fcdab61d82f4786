/*
 * A collector that values of a flow are emitted to; the same thing as a DataCollector.
 */
package unnamed;

public interface ValueCollector extends DataCollector {
}

/*
 * What a flow does with the error its upstream ended with (catch): invoked with (collector, error,
 * continuation), it may emit more values to the collector.
 */
package unnamed;

public interface ErrorHandler extends ContentLambda2 {
}

/*
 * A flow transform step (transform): invoked with (collector, value, continuation) for each
 * upstream value, it emits whatever it makes of the value to the collector.
 */
package unnamed;

public interface FlowTransform extends ContentLambda2 {
}

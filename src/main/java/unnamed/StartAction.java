/*
 * The action that a flow runs before collecting its upstream (onStart): invoked with the collector
 * to emit to and the continuation, like a two-argument suspend lambda.
 */
package unnamed;

public interface StartAction extends Screen {
}

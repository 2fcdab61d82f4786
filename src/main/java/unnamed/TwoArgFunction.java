/*
 * A function of two arguments under the name some suspend lambdas implement; it is a Screen, so
 * CoroutineBuilders.launch can launch one with (scope, continuation).
 */
package unnamed;

public interface TwoArgFunction extends Screen {
}

/*
 * Stand-in for the Compose runtime's composable lambda as some bodies name it: invoked with
 * (composer, changed flags), or with a receiver first. SelectionHandleModel is one.
 */
package unnamed;

public interface ComposableLambda extends Screen, ContentLambda2 {
}

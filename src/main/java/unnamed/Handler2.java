/*
 * A function of three arguments, ContentLambda2 under the name some bodies use: composable lambdas
 * taking (scope, composer, changed flags) run through it.
 */
package unnamed;

public interface Handler2 extends ContentLambda2 {
}

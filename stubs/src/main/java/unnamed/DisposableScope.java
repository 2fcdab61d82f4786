/*
 * Stand-in for the Compose DisposableEffect scope: the receiver of a disposable effect's body,
 * which returns the handle to dispose when the effect leaves.
 */
package unnamed;

public interface DisposableScope extends EffectScope {
}

/*
 * Stand-in for the Compose UI modifier under the name some bodies use; it adds nothing to Modifier.
 */
package unnamed;

public interface UiModifier extends Modifier {
}

/*
 * A callback without arguments that returns a value (Kotlin Function0).
 */
package unnamed;

public interface Callback0 {
    Object invoke();
}

/*
 * A one-argument callback: the app's handlers, composable lambdas and suspend lambdas all take
 * their single argument through invoke and return a result (Unit where there is none).
 */
package unnamed;

public interface Action {
    Object invoke(Object value);
}

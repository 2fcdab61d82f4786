/*
 * A state value, such as ActiveState.
 */
package unnamed;

public interface State {
}

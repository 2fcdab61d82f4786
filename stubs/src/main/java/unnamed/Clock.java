/*
 * Stand-in for the text field state as the cursor reads it: isRunning tells whether the field has
 * focus.
 */
package unnamed;

public interface Clock {
    boolean isRunning();
}

/*
 * Stand-in for the Compose text field state that key input works on: pending is an unfinished
 * key sequence (such as a dead key waiting for its letter), cleared once a character is typed.
 */
package unnamed;

public final class KeyState {
    public Object pending;
}

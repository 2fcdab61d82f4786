/*
 * Stand-in for the Compose EnterExitState: before entering, shown, after exiting.
 */
package unnamed;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit
}

/*
 * Stand-in for the CameraX camera-pipe graph loop that owns the command list EventHandler kind 7
 * prunes; the pruning itself needs nothing from it.
 */
package unnamed;

public class StateMachine {
}

/*
 * Which of a Timer's waiting entries a tick is for; DEFAULT is the ordinary one.
 */
package unnamed;

public enum TimerKind {
    DEFAULT
}

/*
 * Stand-in for Compose foundation's MutatePriority: how urgently a mutating block wants the lock.
 */
package unnamed;

public enum Query {
    Default,
    UserInput,
    PreventUserInput
}

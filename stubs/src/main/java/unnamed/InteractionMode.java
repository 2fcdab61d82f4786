/*
 * Stand-in for Compose foundation's MutatePriority: how a mutation (such as showing a tooltip)
 * ranks against others. A tooltip shown with PreventUserInput is not dismissed when its show ends.
 */
package unnamed;

public enum InteractionMode {
    Default, UserInput, PreventUserInput
}

/*
 * Stand-in for the Compose fill direction: which axes a fill modifier fills.
 */
package unnamed;

public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}

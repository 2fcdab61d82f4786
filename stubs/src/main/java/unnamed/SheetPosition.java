/*
 * Stand-in for the Compose Material bottom sheet positions.
 */
package unnamed;

public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}

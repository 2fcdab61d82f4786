/*
 * Stand-in for the Material shape key tokens: a role whose shape the current shapes give.
 */
package unnamed;

public enum ShapeRole {
    CornerExtraSmall
}

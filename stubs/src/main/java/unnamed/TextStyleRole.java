/*
 * Stand-in for the Material typography key tokens: a role whose style the current typography
 * gives.
 */
package unnamed;

public enum TextStyleRole {
    BodySmall
}

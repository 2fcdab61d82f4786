/*
 * Stand-in for the Material color scheme key tokens: a role whose color the current scheme gives.
 */
package unnamed;

public enum ColorRole {
    Primary,
    OnPrimary,
    OnSurface,
    InverseSurface,
    InverseOnSurface
}

/*
 * Stand-in for the look of a Material surface (shape, colors, elevation); the surface node keeps it.
 */
package unnamed;

public final class SurfaceStyle {
}

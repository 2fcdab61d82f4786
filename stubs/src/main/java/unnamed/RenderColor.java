/*
 * Stand-in for a Compose text style as the diagnostics screen passes it to Text; TextStyleHolder
 * is one.
 */
package unnamed;

public interface RenderColor extends TextStyle {
}

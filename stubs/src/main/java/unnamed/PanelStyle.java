/*
 * Stand-in for a Material sheet panel's look (shape and colors); the panel node keeps it.
 */
package unnamed;

public final class PanelStyle {
}

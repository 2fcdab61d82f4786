/*
 * Stand-in for something that reports the layout direction it lays out or draws with.
 */
package unnamed;

public interface DirectionProvider {
    LayoutDir getLayoutDirection();
}

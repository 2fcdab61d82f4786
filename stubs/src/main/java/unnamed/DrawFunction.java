/*
 * Stand-in for the Compose draw lambda that a draw modifier runs in its drawing area.
 */
package unnamed;

public interface DrawFunction {
    void draw(DrawScope scope);
}

/*
 * A draw callback: draw receives the drawing scope as its argument and returns a result (Unit
 * where there is none).
 */
package unnamed;

public interface OnItemTouchListener2 {
    Object draw(Object scope);
}

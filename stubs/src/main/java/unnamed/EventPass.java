/*
 * Stand-in for Compose's PointerEventPass: the order in which handlers see a pointer event.
 */
package unnamed;

public enum EventPass {
    Initial, Main, Final
}

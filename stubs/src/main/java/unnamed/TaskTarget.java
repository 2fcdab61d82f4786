/*
 * Stand-in for Compose UI's pointer input scope under the name the text field's gesture task uses
 * (PointerInputScope is one). The stand-in delivers no pointer events.
 */
package unnamed;

public interface TaskTarget {
}

/*
 * Stand-in for the Compose foundation text input node of the legacy text input adapter: the
 * coordinates of the text field, kept as state (null until it is placed).
 */
package unnamed;

public class TextInputNode {
    public final MutableStateHolder coordinatesState = States.mutableStateOf(null);
}

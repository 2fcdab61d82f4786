/*
 * Stand-in for the Compose draw modifiers: drawBehind adds an element that draws with the function
 * behind the node's content. This stand-in does not draw, so the element only keeps the function.
 */
package unnamed;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier2 drawBehind(Modifier modifier, DrawFunction onDraw) {
        return LayoutElement.append(modifier, "drawBehind", onDraw);
    }
}

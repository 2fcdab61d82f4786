/*
 * Stand-in for the Compose CanvasDrawScope: a draw scope over one shared draw context.
 */
package unnamed;

public final class CanvasScopeImpl implements DrawingScope {
    public final DrawContextImpl drawContext = new DrawContextImpl();

    @Override
    public DrawContextImpl getDrawContext() {
        return drawContext;
    }
}

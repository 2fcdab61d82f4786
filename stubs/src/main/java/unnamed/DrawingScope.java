/*
 * Stand-in for the Compose DrawScope: a scope that draws through its draw context.
 */
package unnamed;

public interface DrawingScope {
    DrawContextImpl getDrawContext();
}

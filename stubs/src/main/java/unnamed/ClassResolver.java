/*
 * Stand-in for a dependency lookup callback: it picks the object to use in the context's scope.
 */
package unnamed;

public interface ClassResolver {
    Object resolveClass(ResolutionContext context);
}

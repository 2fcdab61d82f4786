/*
 * Stand-in for a Firebase component factory: it makes a component from the other components it
 * looks up.
 */
package unnamed;

public interface TagProvider {
    Object provideLogTag(ComponentLookup lookup);
}

/*
 * Stand-in for the Compose composition local map under the name the auth screen holds it by;
 * LocalMap is one.
 */
package unnamed;

public interface CompositionRef {
}

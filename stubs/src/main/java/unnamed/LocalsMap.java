/*
 * Stand-in for the Compose runtime's map of provided composition locals under the name some bodies
 * use for what Composer.currentLocals returns; LocalMap implements it.
 */
package unnamed;

public interface LocalsMap {
}

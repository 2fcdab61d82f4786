/*
 * Stand-in for the Compose composition local map under the name some bodies hold it by; LocalMap
 * is one.
 */
package unnamed;

public interface CompositionLocalMap {
}

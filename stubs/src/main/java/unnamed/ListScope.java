/*
 * Stand-in for the Compose saveable state holder that a lazy layout's items are composed in.
 */
package unnamed;

public interface ListScope {
}

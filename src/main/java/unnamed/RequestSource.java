/*
 * The target a request's result is delivered to.
 */
package unnamed;

public interface RequestSource {
}

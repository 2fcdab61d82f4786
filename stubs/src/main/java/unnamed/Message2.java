/*
 * Stand-in for Compose animation's AnimatedContentScope, the receiver of a navigation destination's
 * content.
 */
package unnamed;

public interface Message2 {
}

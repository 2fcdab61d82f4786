/*
 * Stand-in for a Compose node factory: invoke makes a new node.
 */
package unnamed;

public interface NodeConstructor {
    Object invoke();
}

/*
 * Stand-in for the Compose node factory under the name some bodies hold it by: invoke makes a new
 * layout node, as every NodeConstructor does.
 */
package unnamed;

public interface NodeFactory extends NodeConstructor {
}

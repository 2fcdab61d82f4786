/* Stand-in for Compose UI's layout-node factory key: a NodeConstructor under the name some bodies use. */
package unnamed;

public interface NodeKey extends NodeConstructor {
}

/*
 * Stand-in for a Compose node property setter under the name some bodies hold it by.
 */
package unnamed;

public interface ComposeSetter extends NodeSetter {
}

/*
 * A component kept in a ComponentList, found there by its class.
 */
package unnamed;

public interface Component {
}

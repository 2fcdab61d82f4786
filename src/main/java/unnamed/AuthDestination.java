/*
 * Declares no members of its own beyond those inherited from StateHolder.
 */
package unnamed;

public interface AuthDestination extends StateHolder {
}

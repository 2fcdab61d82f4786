/*
 * Registers something under an id and returns what the registration gives back.
 */
package unnamed;

public interface Registrar {
    Object register(String id);
}

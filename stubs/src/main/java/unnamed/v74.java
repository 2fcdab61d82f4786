/*
 * Stand-in for Compose snapshot State under its obfuscated name: a value that can be read.
 */
package unnamed;

public interface v74<T> {
    T getValue();
}

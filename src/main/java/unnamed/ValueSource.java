/*
 * Supplies a current value on demand (for example this device's id, or null while unknown).
 */
package unnamed;

public interface ValueSource {
    Object get();
}

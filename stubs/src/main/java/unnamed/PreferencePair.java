/*
 * Stand-in for the AndroidX DataStore preferences pair: a key with the value to set, as passed to
 * the builders of preferences.
 */
package unnamed;

public final class PreferencePair {
    private PreferencePair() {
    }
}

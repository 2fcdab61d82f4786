/*
 * Enum with two constants, REMOTE and OWN, and no fields or behavior.
 */
package unnamed;

public enum Origin {
    REMOTE,
    OWN;

    Origin() {
    }
}

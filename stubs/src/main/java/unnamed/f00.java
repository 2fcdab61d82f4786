/*
 * Stand-in for the Compose runtime's empty-slot marker type under its obfuscated name; the
 * composer's EMPTY value (tn0.a) is one.
 */
package unnamed;

public interface f00 {
}

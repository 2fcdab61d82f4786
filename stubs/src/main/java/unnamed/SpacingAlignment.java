/*
 * Stand-in for the Compose alignment function of spaced arrangements under the name the theme code
 * uses; it adds nothing to Check (kind 12 places the group at the start).
 */
package unnamed;

public final class SpacingAlignment extends Check {
    public SpacingAlignment(byte kind) {
        super(kind);
    }
}

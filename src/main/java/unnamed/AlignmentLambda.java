/*
 * Check's small functions under the name the sign-in header uses (kind 12 places a spaced group
 * of children at the start of its free space); it adds nothing to Check.
 */
package unnamed;

public class AlignmentLambda extends Check {
    public AlignmentLambda(byte kind) {
        super(kind);
    }
}

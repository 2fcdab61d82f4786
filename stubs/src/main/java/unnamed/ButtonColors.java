/*
 * Stand-in for the Material icon defaults under the name the auth screen uses: defaultTint is
 * Color.Unspecified, so the icon takes the content color.
 */
package unnamed;

public final class ButtonColors {
    public static final long defaultTint = 16L;

    private ButtonColors() {
    }
}

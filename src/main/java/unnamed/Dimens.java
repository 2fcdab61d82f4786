/*
 * The app theme's extra values as DimensLocals provides them: small is the colour of small
 * secondary text, such as a member's @handle.
 */
package unnamed;

public final class Dimens {
    public final long small;

    public Dimens(long small) {
        this.small = small;
    }
}

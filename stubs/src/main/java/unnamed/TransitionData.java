/*
 * Stand-in for the Compose TransitionData: the effects an enter or exit transition is made of (each may be null).
 */
package unnamed;

public final class TransitionData {
    public final PrimaryEffect primary;
    public final SecondaryEffect secondary;

    public TransitionData(PrimaryEffect primary, SecondaryEffect secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

/*
 * Stand-in for the second effect of a Compose enter/exit transition (the slide): its animation spec, or null.
 */
package unnamed;

public final class SecondaryEffect {
    public final AnimSpec animation;

    public SecondaryEffect(AnimSpec animation) {
        this.animation = animation;
    }
}

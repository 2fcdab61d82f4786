/*
 * Stand-in for the first effect of a Compose enter/exit transition (the fade): its animation spec, or null.
 */
package unnamed;

public final class PrimaryEffect {
    public final AnimSpec animation;

    public PrimaryEffect(AnimSpec animation) {
        this.animation = animation;
    }
}

/*
 * Stand-in for a Compose node that animates an offset: r0 is its Animatable of l53 offsets.
 */
package unnamed;

public final class qh4 {
    public final fi r0;

    public qh4(fi r0) {
        this.r0 = r0;
    }
}

/*
 * Stand-in for Compose's precondition failures under the name the drag detector uses; it adds
 * nothing to Check.
 */
package unnamed;

public final class BeatSlider extends Check {
    private BeatSlider() {
        super((byte) 0);
    }
}

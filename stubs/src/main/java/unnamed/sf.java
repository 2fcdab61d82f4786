/*
 * Stand-in for Material's ripple modifier node: s0 says it is attached; press interactions go to
 * Y0 then, and wait in t0 before; p0 is its state layer (made on first use from l0 bounded and o0
 * the alpha supplier); ripples are the presses whose ripple is showing.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class sf {
    public final boolean l0;
    public final Function0 o0;
    public final MutableObjectList t0 = new MutableObjectList(2);
    public final ArrayList<Object> ripples = new ArrayList<>();
    public boolean s0;
    /** How often a redraw was asked for (DrawAndFlowHelpers.invalidateDraw). */
    public int drawRequests;
    public hg p0;

    public sf(boolean bounded, Function0 rippleAlpha) {
        this.l0 = bounded;
        this.o0 = rippleAlpha;
    }

    /** A press adds a ripple; its release or cancel removes it. */
    public void Y0(PressInteraction interaction) {
        if (interaction instanceof Press) {
            ripples.add(interaction);
        } else if (interaction instanceof PressRelease) {
            ripples.remove(((PressRelease) interaction).press);
        } else if (interaction instanceof PressCancel) {
            ripples.remove(((PressCancel) interaction).press);
        }
    }
}

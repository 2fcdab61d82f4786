/*
 * Stand-in for Material's ripple modifier node: attached says it is attached; press interactions go
 * to handlePressInteraction then, and wait in pendingInteractions before; stateLayer is its state
 * layer (made on first use from bounded and rippleAlpha the alpha supplier);
 * ripples are the presses whose ripple is showing.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class RippleNode {
    public final boolean bounded;
    public final Function0 rippleAlpha;
    public final MutableObjectList pendingInteractions = new MutableObjectList(2);
    public final ArrayList<Object> ripples = new ArrayList<>();
    public boolean attached;
    /** How often a redraw was asked for (DrawAndFlowHelpers.invalidateDraw). */
    public int drawRequests;
    public StateLayer stateLayer;

    public RippleNode(boolean bounded, Function0 rippleAlpha) {
        this.bounded = bounded;
        this.rippleAlpha = rippleAlpha;
    }

    /** A press adds a ripple; its release or cancel removes it. */
    public void handlePressInteraction(PressInteraction interaction) {
        if (interaction instanceof Press) {
            ripples.add(interaction);
        } else if (interaction instanceof PressRelease) {
            ripples.remove(((PressRelease) interaction).press);
        } else if (interaction instanceof PressCancel) {
            ripples.remove(((PressCancel) interaction).press);
        }
    }
}

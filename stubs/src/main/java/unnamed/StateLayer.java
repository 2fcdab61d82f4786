/*
 * Stand-in for Material ripple's StateLayer: bounded is whether the ripple is bounded, rippleAlpha
 * the ripple alpha supplier, animatedAlpha the animated layer alpha, interactions the current
 * interactions (an ArrayList), currentInteraction the one the layer shows.
 */
package unnamed;

public final class StateLayer {
    public boolean bounded;
    public Object rippleAlpha;
    public Animatable animatedAlpha;
    public Object interactions;
    public Object currentInteraction;
}

/*
 * Stand-in for Material ripple's default state-layer animation: defaultTweenSpec is a 15 ms linear tween.
 */
package unnamed;

public final class StateLayerAnimations {
    public static final TweenSpec defaultTweenSpec = new TweenSpec(15, 0, Easing.LinearEasing);

    private StateLayerAnimations() {
    }
}

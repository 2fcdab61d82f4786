/*
 * Stand-in for Compose animation's TweenSpec: a runs for durationMillis after delayMillis,
 * following easing.
 */
package unnamed;

public final class ro4 {
    public final int durationMillis;
    public final int delayMillis;
    public final d81 easing;

    public ro4(int durationMillis, int delayMillis, d81 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}

/*
 * Stand-in for Material ripple's default state-layer animation: a is a 15 ms linear tween.
 */
package unnamed;

public final class qt3 {
    public static final ro4 a = new ro4(15, 0, d81.b);

    private qt3() {
    }
}

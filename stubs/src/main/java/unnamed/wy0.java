/*
 * Stand-in for a Compose value supplier (a Function0 such as the ripple alpha lambda): b gives the
 * current value.
 */
package unnamed;

public interface wy0 {
    Object b();
}

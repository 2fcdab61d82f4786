/*
 * Stand-in for Compose animation's Easing: a maps the elapsed fraction to the progress fraction;
 * b is LinearEasing.
 */
package unnamed;

public interface d81 {
    d81 b = fraction -> fraction;

    float a(float fraction);
}

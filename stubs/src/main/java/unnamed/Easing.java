/*
 * Stand-in for Compose animation's Easing: transform maps the elapsed fraction to the progress fraction;
 * LinearEasing is Compose's LinearEasing.
 */
package unnamed;

public interface Easing {
    Easing LinearEasing = fraction -> fraction;

    float transform(float fraction);
}

/*
 * A part of a screen that composes itself: render runs its composable body with the composer and
 * the changed flags.
 */
package unnamed;

public interface SectionBlock {
    void render(int changed, Composer composer);
}

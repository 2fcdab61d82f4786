/*
 * State that knows how to show itself: content composes it with the composer and changed flags.
 */
package unnamed;

public interface ContentState {
    void content(Composer composer, int changed);
}

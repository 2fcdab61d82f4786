/*
 * Stand-in for a Compose composition: setContent composes a body, dispose ends the composition.
 */
package unnamed;

public interface DisposeCallback extends Disposable {
    void setContent(Screen content);
}

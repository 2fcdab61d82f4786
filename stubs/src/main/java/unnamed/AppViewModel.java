/*
 * Stand-in for the Compose foundation text field state under the name the auth screen holds it
 * by: current() is what the field holds now.
 */
package unnamed;

public final class AppViewModel extends InputFieldState {
    public AppViewModel(String text) {
        super(text);
    }

    public TextFieldState.Content current() {
        return getValue();
    }
}

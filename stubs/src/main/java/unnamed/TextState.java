/*
 * Stand-in for the Compose text field state: the text a field holds, which readers recompose on
 * and typing replaces.
 */
package unnamed;

public final class TextState {
    private final SnapshotState<String> text;

    public TextState(String initial) {
        text = new SnapshotState<>(initial);
    }

    public String getText() {
        return text.getValue();
    }

    public void setText(String value) {
        text.setValue(value);
    }
}

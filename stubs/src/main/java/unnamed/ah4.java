/*
 * Stand-in for Compose foundation's text field decorator node: it holds the field's selection
 * state (o0).
 */
package unnamed;

public final class ah4 {
    public final zi4 o0;

    public ah4(zi4 selectionState) {
        this.o0 = selectionState;
    }
}

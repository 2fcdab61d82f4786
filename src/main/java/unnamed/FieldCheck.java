/*
 * A text field together with a second state value, so a check can be run on the field's current
 * content and that value (MultiCollector label 0).
 */
package unnamed;

public final class FieldCheck {
    public final AppViewModel source;
    public final ReadableState state;

    public FieldCheck(AppViewModel source, ReadableState state) {
        this.source = source;
        this.state = state;
    }
}

/*
 * A lazy sequence made from a text (kind 2, the only one: its lines, as Kotlin's lineSequence,
 * split at \r\n, \n or \r).
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class LineSource implements Sequence<String> {
    public final String text;
    public final byte kind;

    public LineSource(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown sequence kind " + kind);
        }
        return kotlin.text.StringsKt.lineSequence(text).iterator();
    }
}

/*
 * Stand-in for a Compose modifier element that only layout, drawing or gestures would read
 * (padding, size, clip, background, shadow, ...): its kind and values are kept on the node.
 */
package unnamed;

import java.util.Arrays;

public final class LayoutElement implements RowScope {
    public final String kind;
    public final Object[] values;

    public LayoutElement(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    /** A modifier that is the given one followed by this element. */
    public static Modifier2 append(Modifier modifier, String kind, Object... values) {
        return modifier.then(ModifierChain.of(new LayoutElement(kind, values)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutElement && kind.equals(((LayoutElement) other).kind)
                && Arrays.equals(values, ((LayoutElement) other).values);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(values);
    }
}

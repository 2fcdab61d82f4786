/*
 * Stand-in for the Compose fill-size modifier element; as a modifier it is the chain of itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class FillModifier implements Modifier2, UiModifier, SizeSpec {
    /** Which axes the content fills. */
    public final FillDirection direction;
    /** The part of the available size that is filled, 1 for all of it. */
    public final float fraction;

    public FillModifier(FillDirection direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "fill(" + direction + ", " + fraction + ")";
    }

    @Override
    public List elements() {
        return Collections.singletonList(this);
    }
}

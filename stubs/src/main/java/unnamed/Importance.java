/*
 * Stand-in for the Compose weight modifier of a row or column child: the share of the free space
 * it takes, and whether it must fill that share.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Importance implements Modifier2 {
    public final float weight;
    public final boolean fill;

    public Importance(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public List elements() {
        return Collections.singletonList(new WeightModifier(weight, fill));
    }
}

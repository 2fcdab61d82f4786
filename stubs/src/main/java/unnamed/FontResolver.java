/* Stand-in for Compose's FontFamily.Resolver: turns family, weight, style and synthesis into a typeface result. */
package unnamed;

import android.graphics.Typeface;

public interface FontResolver {
    ResolveResult resolve(Family family, Weight weight, int style, int synthesis);

    /** The platform resolver: the system typeface of the family's name in the asked weight and style. */
    FontResolver PLATFORM = (family, weight, style, synthesis) -> new ImmutableResult(
            Typeface.create(Typeface.create(family != null ? family.name : null, Typeface.NORMAL), weight.weight, style == 1));
}

/*
 * Stand-in for the Compose factories without arguments, merged into one class; kind picks what
 * invoke makes: 0 a layout node, 1 the default color scheme, 2 the default typography, 3 fails for
 * a composition local that must be provided, 4 the system configuration, 5 the system density.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ValueFactory implements NodeConstructor, ActionCallback {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return UiNode.CONSTRUCTOR.invoke();
            case 1:
                return LocalColors.lightScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1);
            case 2:
                return LocalTypography.defaultTypography();
            case 3:
                throw new IllegalStateException("CompositionLocal has no value provided");
            case 4:
                return new Configuration(Resources.getSystem().getConfiguration());
            case 5: {
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                return new ViewScope(metrics.density, Resources.getSystem().getConfiguration().fontScale);
            }
            default:
                throw new IllegalStateException("Unknown factory kind " + kind);
        }
    }

    /** A value for the key holding what invoke makes. */
    public ElementValue create(KeySource key) {
        return new ElementValue(key, invoke());
    }
}

/*
 * Stand-in for the Compose font variation settings: the settings of a variable font, at most one
 * per axis.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class AxisList {
    public final List<AxisItem> settings;

    public AxisList(AxisItem[] settings) {
        HashSet<String> axes = new HashSet<>();
        for (AxisItem setting : settings) {
            if (!axes.add(setting.axisName())) {
                throw new IllegalArgumentException("'axis' must be unique. Actual [" + setting.axisName() + ']');
            }
        }
        this.settings = Arrays.asList(settings.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AxisList && ((AxisList) other).settings.equals(settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }
}

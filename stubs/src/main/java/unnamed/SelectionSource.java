/*
 * Stand-in for CameraX's frame rate selection: from the items it is given (the RangeItem ones
 * count) it keeps the builder (state) and the chosen range (result, a SelectionState); select
 * replaces the choice. Without buildNow the choice stays null until select.
 */
package unnamed;

import java.util.Collection;

public final class SelectionSource {
    public final ObservableStateFlow state;
    public final ObservableStateFlow result;

    public SelectionSource(Collection items, boolean buildNow) {
        RangeBuilder builder = new RangeBuilder();
        for (Object item : items) {
            if (item instanceof RangeItem) {
                builder.add(((RangeItem) item).value);
            }
        }
        this.state = new ObservableStateFlow(builder);
        this.result = new ObservableStateFlow(buildNow ? builder.build() : null);
    }

    public void select(Object choice) {
        result.setValue(choice);
    }
}
